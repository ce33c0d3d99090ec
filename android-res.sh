#!/usr/bin/env bash
# Run by Maven at generate-sources (exec-maven-plugin), after maven-dependency-plugin has copied
# the AARs to target/aar/main (compile/runtime scope) and target/aar/test (test scope).
# Does what the Android Gradle plugin would:
#  - unpacks each AAR; its classes.jar (+ libs/*.jar) goes to target/classes or target/test-classes;
#  - aapt: R.java for the app and for each library package (AARs ship no R class) into
#    target/generated-sources/aapt, and the resource apk target/resources.ap_ for Robolectric;
#  - writes com/android/tools/test_config.properties onto the test class path.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")"
T="$PWD/target"
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] ||
  { echo "need aapt and $FW: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# Unpack afresh; deleting the .aar makes the next build copy exactly the current dependency set.
rm -rf "$T"/aar/*/*/
for a in "$T"/aar/*/*.aar; do unzip -qo "$a" -d "${a%.aar}" && rm "$a"; done

mkdir -p "$T"/classes "$T"/test-classes "$T"/generated-sources/aapt
res=(-S src/main/res)   # app first: the first -S wins, later ones are overlays
pkgs=()
for d in "$T"/aar/main/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T"/classes; done
  [ -n "$(ls -A "$d"res 2>/dev/null)" ] && res+=(-S "$d"res)
  # a library needs its own R class if its R.txt lists symbols (or, lacking R.txt, it has res)
  if [ -s "$d"R.txt ] || [ -n "$(ls -A "$d"res 2>/dev/null)" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)")
  fi
done
for d in "$T"/aar/test/*/; do
  [ -f "$d"classes.jar ] && unzip -qo "$d"classes.jar -d "$T"/test-classes
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" -I $FW \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J "$T"/generated-sources/aapt -F "$T"/resources.ap_
# the manifest declares a <permission>, so aapt writes a Manifest.java; the app has its own
rm -f "$T"/generated-sources/aapt/ixrazo/agriculturalsystem/Manifest.java

mkdir -p "$T"/test-classes/com/android/tools
cat > "$T"/test-classes/com/android/tools/test_config.properties <<EOT
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
EOT
