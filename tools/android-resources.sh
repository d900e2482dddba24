#!/usr/bin/env bash
# Unpacks the AARs Maven copied to target/aars (classes onto the class path, resources for aapt),
# then runs Debian's aapt once to make every R class and the resource APK Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
java -cp "$T/jetifier/*" tools/Jetify.java $T/aars/*.aar
unzip -q -o $T/support-fragment/*.aar classes.jar -d $T/support-fragment
res=() pkgs=cn.calrorix.hh.base:cn.calrorix.hh.room
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar) dir=$T/aar/$name
  unzip -q -o "$aar" -d "$dir"
  out=$T/classes
  [ -e "$T/main-aars/$name.aar" ] || out=$T/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt (v1) reads neither <id name=".."/> nor the attributes of -v30 and newer folders
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)">[^<]*</id>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$pkgs"
# The Kotlin compiler reads src/main/java through this mirror, which leaves out src/main/java/kotlin
rm -rf $T/kotlin-src && mkdir -p $T/kotlin-src
for d in src/main/java/*/; do
  [ "$d" = src/main/java/kotlin/ ] || cp -al "$d" $T/kotlin-src/
done
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.sdong.chat.app
EOF
