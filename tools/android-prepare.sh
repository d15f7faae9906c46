#!/usr/bin/env bash
# Run by Maven in generate-sources: puts each AAR's classes on the class path (unzipped into target/classes, or
# target/test-classes for test AARs), compiles the app's resources with the libraries' by Debian's aapt into
# target/aapt/resources.ap_, writes the R classes (tools/gen-r.py) and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
W=$T/aapt
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FRAMEWORK ] || { echo "needs: apt-get install aapt android-framework-res" >&2; exit 1; }

libres=()
for scope in main test; do
  dest=$T/classes
  [ $scope = test ] && dest=$T/test-classes
  mkdir -p "$dest"
  for aar in "$T"/aar-files/$scope/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    d=$T/aar/$scope/$name
    if [ ! -f "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$aar" -d "$d" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
      touch "$d/.done"
    fi
    # the stamp lies in the class folder, so a cleaned class folder gets the classes again
    if [ ! -f "$dest/.aar-$name" ]; then
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class' 'META-INF/versions/*'
      done
      touch "$dest/.aar-$name"
    fi
    [ -d "$d/res" ] && libres+=("$scope/$name")
  done
done

# aapt's table: the app's res first, then each library's (fixed copies, see fix-lib-res.py)
mkdir -p "$W"
stamp=$( (find src/main/res src/main/AndroidManifest.xml tools -type f -print0 | sort -z | xargs -0 md5sum; printf '%s\n' "${libres[@]}") | md5sum)
if [ ! -f "$W/resources.ap_" ] || [ "$(cat "$W/stamp" 2>/dev/null)" != "$stamp" ]; then
  rm -rf "$W"; mkdir -p "$W/libres"
  for l in "${libres[@]}"; do cp -r "$T/aar/$l/res" "$W/libres/$(basename "$l")"; done
  python3 tools/fix-lib-res.py "$W/libres"
  args=()
  for l in "${libres[@]}"; do args+=(-S "$W/libres/$(basename "$l")"); done
  [ -d "$W/libres/_ids" ] && args+=(-S "$W/libres/_ids")
  mkdir -p "$W/R-javadoc"
  aapt package -f --auto-add-overlay --no-version-vectors --max-res-version 29 \
    -M src/main/AndroidManifest.xml -I $FRAMEWORK -S src/main/res "${args[@]}" \
    -m -J "$W/R-javadoc" --output-text-symbols "$W" -F "$W/resources.ap_"
  rm -rf "$T/generated-sources/aapt"
  python3 tools/gen-r.py "$W/R.txt" com.zenvitec.billiscore "$T/generated-sources/aapt" "$T/aar"
  printf '%s\n' "$stamp" > "$W/stamp"
fi

mkdir -p "$T/generated-test-resources/aapt/com/android/tools"
cat > "$T/generated-test-resources/aapt/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$W/resources.ap_
android_custom_package=com.zenvitec.billiscore
EOF
