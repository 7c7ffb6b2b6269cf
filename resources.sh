#!/usr/bin/env bash
# Android part of the Maven build (called by pom.xml in generate-sources):
#  - unpacks the AARs that dependency:copy-dependencies put in target/aars (and target/aars-test),
#    their classes going to target/classes (target/test-classes for test-only AARs);
#  - compiles the app's res/ and each AAR's res/ with Debian's aapt2 and links them against
#    framework-res.apk into target/resources.ap_, keeping every id of the committed R.java files
#    (--stable-ids made from them), and writes the libraries' R classes to target/generated-sources/r;
#  - writes com/android/tools/test_config.properties, which points Robolectric at the result.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.dorveno.a12leafdiary
GEN=$T/generated-sources/r
# Nothing to do when no input changed since the last run.
if [ -f "$T/resources.ap_" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml src/main/java/com/dorveno/a12leafdiary/R.java \
    src/main/java/androidx/cardview/R.java "$T/aars" "$T/aars-test" "$0" -newer "$T/resources.ap_" | head -1)" ]; then
  exit 0
fi
rm -rf "$T/aar-unpacked" "$GEN"
mkdir -p "$T/aar-unpacked" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

overlays=()
packages=()
for aar in "$T"/aars/*.aar "$T"/aars-test/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$T/aar-unpacked/$name
  [ -d "$dir" ] && continue
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  classes=$T/classes
  case "$aar" in "$T"/aars-test/*) [ -f "$T/aars/$name.aar" ] || classes=$T/test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
  done
  [ "$classes" = "$T/classes" ] || continue
  # Folders for API 30 and later name framework resources that framework-res.apk (API 29) lacks.
  rm -rf "$dir"/res/*-v3? "$dir"/res/*-v3?-*
  if [ -n "$(find "$dir/res" -type f 2>/dev/null | head -1)" ]; then
    aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
    overlays+=(-R "$dir/res.zip")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # androidx.cardview's R is committed.
  if [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ]; then packages+=("$pkg"); fi
done

# Every id in the committed R classes keeps its number.
for r in src/main/java/com/dorveno/a12leafdiary/R.java src/main/java/androidx/cardview/R.java; do
  awk -v pkg="$APP_PKG" '
    /public static final class / { type = $5; next }
    type != "styleable" && /public static final int / {
      name = $5; value = $7; sub(/;.*/, "", value)
      if (type == "style") gsub(/_/, ".", name)
      printf "%s:%s/%s = 0x%08x\n", pkg, type, name, value
    }' "$r"
done > "$T/stable-ids.txt"

aapt2 compile --dir src/main/res -o "$T/app-res.zip"
aapt2 link --auto-add-overlay --no-version-vectors -I "$FRAMEWORK" \
  --manifest src/main/AndroidManifest.xml --stable-ids "$T/stable-ids.txt" \
  --java "$GEN" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -o "$T/resources.ap_" "${overlays[@]}" "$T/app-res.zip"
# The committed R classes are the ones compiled.
rm -f "$GEN/com/dorveno/a12leafdiary/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
EOF
