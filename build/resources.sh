#!/usr/bin/env bash
# Links the app's and the libraries' resources with Debian's aapt and makes every package's R.
# Called by Maven (generate-sources) with the build directory; the AARs were copied to $T/aar.
set -euo pipefail
T=$1; BASE=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/unpacked" "$T/gen" "$T/res-lib" "$T/test-classes/com/android/tools"
args=(); pkgs=()
for f in "$T"/aar/*.aar; do
  n=$(basename "$f" .aar); d="$T/unpacked/$n"
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  [ -d "$d/res" ] || continue
  rm -rf "$T/res-lib/$n"; cp -r "$d/res" "$T/res-lib/$n"
  # aapt knows neither <id name=".."/> nor API 31's android:lStar.
  find "$T/res-lib/$n" -name '*.xml' -path '*values*' -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr name="android:lStar"\s*/>##g' {} +
  args+=(-S "$T/res-lib/$n")
  pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" \
  "${args[@]}" -I "$FW" -J "$T/gen" -F "$T/resources.ap_" --extra-packages "$extra"
# AppCompat reads ColorStateListItem_android_lStar, which aapt can't make from API 29's framework.
grep -rl 'ColorStateListItem_lStar' "$T/gen" | xargs -r sed -i -E \
  's#(public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);)#\1 public static \2int ColorStateListItem_android_lStar=\3;#'
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.dorvidex.keraladailylotteryresults
P
