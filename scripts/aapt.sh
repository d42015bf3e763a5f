#!/usr/bin/env bash
# Run by Maven (process-sources): unpacks the support library AARs onto the class paths, makes R
# and target/resources.ap_ with Debian's aapt, adds the assets, and writes Robolectric's config.
# $1 is the framework-res.apk that aapt links against.
set -euo pipefail
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=()
pkgs=()
for kind in aars test-aars; do
  out=$t/classes
  [ $kind = test-aars ] && out=$t/test-classes
  for a in $t/$kind/*.aar; do
    d=${a%.aar}
    rm -rf "$d"
    unzip -q -o "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d $out -x 'META-INF/*'
    done
    if [ $kind = aars ] && [ -d "$d/res" ]; then
      res+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$1" -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
LC_ALL=C.UTF-8 jar uf $t/resources.ap_ -C src/main assets
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.jalrenix.bao.zhuan001\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
