#!/usr/bin/env bash
# Does the Android steps Maven can't, in generate-sources (see pom.xml):
#  1. unpacks each AAR that dependency:copy-dependencies put in target/aar/{main,test}/ and puts
#     its classes.jar (and libs/*.jar) into target/classes (main) or target/test-classes (test-only);
#  2. runs aapt over src/main/res plus every AAR's res/, writing R.java for the app package and for
#     every library package (library code uses its own R class) and the compiled resources + assets;
#  3. writes Robolectric's com/android/tools/test_config.properties pointing at those.
# Usage: android-prepare.sh <project basedir> <build directory>
set -euo pipefail
base=$1 build=$2
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then
  echo "android-prepare.sh: needs aapt and $fw: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
x() { mkdir -p "$2"; if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }

unpack() { # $1: folder of .aar files, $2: class folder
  local aar dir jar
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir"; x "$aar" "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then x "$jar" "$2"; fi
    done
  done
}
unpack "$build/aar/main" "$build/classes"
unpack "$build/aar/test" "$build/test-classes"
rm -f "$build/classes/META-INF/MANIFEST.MF" "$build/test-classes/META-INF/MANIFEST.MF"

res_args=(-S "$base/src/main/res")
packages=()
for dir in "$build"/aar/main/*/; do
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
done
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi

rm -rf "$build/generated-sources/aapt"; mkdir -p "$build/generated-sources/aapt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$build/generated-sources/aapt" -F "$build/resources.ap_"

mkdir -p "$build/test-classes/com/android/tools"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
PROPS
