# Compiles the Android resources with Debian's aapt into R classes (run by Maven from the project's root).
set -eu
t=$PWD/target
trap 'rm -rf "$t/aar"' EXIT   # the next build copies the AARs afresh (no stale versions)
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
res= pkgs=
for aar in "$t"/aar/*.aar; do
  d=$t/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then   # only AARs with resources need an R class
    pkgs=$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    res="$res -S $d/res"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do   # AAR classes go onto the class path this way
    if [ -f "$j" ]; then unzip -qo "$j" -d "$t/classes"; fi
  done
done
for p in "$@"; do pkgs=$pkgs:$p; done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${pkgs#:}" -J "$t/generated-sources/r" -F "$t/resources.ap_"
# Robolectric reads this from the test class path to find the manifest and the resource apk.
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=apps.samikshaa.letterbox
PROPS
