#!/usr/bin/env bash
# Compiles the app's and the aars' resources with Debian's aapt, generates the R classes, puts each
# aar's classes.jar on the classpath (target/classes) and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/generated-sources/r $T/merged-assets $T/robolectric/com/android/tools
res=(-S src/main/res)
pkgs=(com.altato.laraver com.altato.laraver.browser)
[ -d src/main/assets ] && cp -r src/main/assets/. $T/merged-assets/
for f in $T/aar-files/*.aar; do
  aar=$T/aars/$(basename "$f" .aar)
  [ -d "$aar" ] || unzip -qqo "$f" 'classes.jar' 'res/*' 'assets/*' AndroidManifest.xml -d "$aar" || true
  [ -f "$aar/classes.jar" ] && unzip -qqo "$aar/classes.jar" -x "META-INF/*" -d $T/classes 2>/dev/null || true
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  [ -d "$aar/assets" ] && cp -r "$aar/assets/." $T/merged-assets/
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I $FRAMEWORK -A $T/merged-assets -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
cat > $T/robolectric/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/$T/merged-assets
android_custom_package=com.altato.fastbrowser
PROPS
