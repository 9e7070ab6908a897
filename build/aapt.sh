#!/usr/bin/env bash
# Makes R for the app and for each library package with resources into $1/src, and the resource
# package $1/resources.ap_ with the test_config.properties that Robolectric reads. Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
out=$(realpath "${1:-target}")
aar=$out/aar
# aapt v1 does not know android:lStar (API 31); androidx.core declares it in ColorStateListItem
sed -i '/<attr name="android:lStar"\/>/d' "$aar/androidx.core_core/res/values/values.xml"
# nor <id name=".."/> items, nor a format given again to a framework attr
find "$aar" -path '*/res/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
# nor the navigation type (Amplify's dev menu graph, which nothing here opens), nor an @id/ that
# comes before its @+id/
rm -rf "$aar"/*/res/navigation
find "$aar" -path '*/res/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g; s#app:navGraph="@navigation/[^"]*"##' {} +
res=(-S src/main/res)
pkgs=()
for d in "$aar"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
  # the library's own assets (libphonenumber's metadata) go into the package too
  if [ -d "$d/assets" ]; then res+=(-A "$d/assets"); fi
done
mkdir -p "$out/src"
python3 build/merge_manifest.py src/main/AndroidManifest.xml "$aar" "$out/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$out/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/src" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$out/resources.ap_"
# androidx.core reads the lStar index all the same: give it the one core's R.txt has
idx=$(awk '$3 == "ColorStateListItem_android_lStar" {print $4}' "$aar/androidx.core_core/R.txt")
sed -i "0,/public static final class styleable {/s//&\n        public static final int ColorStateListItem_android_lStar = $idx;/" "$out/src/androidx/core/R.java"
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$out/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.sylelor.team
PROPS
