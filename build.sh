#!/bin/sh
set -e
m=$HOME/.m2/repository
mvn -q test-compile
v=target/ids/values
mkdir -p $v
awk 'BEGIN {print "<resources>"} / class / {t=$5} / int / {n=$4; if (t=="style") gsub("_", ".", n)
  print "<public type=\"" t "\" name=\"" n "\" id=\"" substr($6, 1, 10) "\"/>"} END {print "</resources>"}' \
  src/main/java/com/brilatia/Jago168/R.java > $v/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/ids \
  -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar -F target/app.apk
unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
