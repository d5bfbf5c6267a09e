#!/bin/sh
set -e
mkdir -p target/test-classes
awk '/static final class/{t=$5} /static int/{printf "com.sellerex.books23351:%s/%s = %#x\n", t, $4, $6}' src/main/java/com/sellerex/books23351/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/res.apk
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
(cd target && jar xf monitor-1.8.0.aar classes.jar && cd test-classes && jar xf ../classes.jar)
mvn test
