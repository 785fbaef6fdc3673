#!/usr/bin/env bash
# Links the app's res/ with the unpacked libraries' res/ through Debian's aapt (v1): writes R for the app and each
# library package, and the resources apk and test_config.properties through which Robolectric finds them.
set -euo pipefail
base=$1 out=$2
aars=$out/aars res=$out/aar-res gen=$out/generated-sources/r
rm -rf "$res" "$gen" && mkdir -p "$res" "$gen" "$out/classes" "$out/test-classes/com/android/tools"
args=() pkgs=()
for a in "$aars"/*.aar; do
  n=$(basename "$a" .aar) d=$aars/$n
  unzip -q -o "$a" -d "$d"
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$res/$n"
  # aapt v1 reads neither <id name=""/> nor format= on android: attrs in declare-styleable, nor @id/ to ids it has not seen.
  find "$res/$n" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g'
  args+=(-S "$res/$n")
done
find "$res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -J "$gen" -F "$out/resources.apk"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.zaltaria.s3spg
PROPS
# An AAR's classes go where an apk would carry them: with the app's own classes.
for j in "$aars"/*/classes.jar; do unzip -q -o "$j" -d "$out/classes"; done
