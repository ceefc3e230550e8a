#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks every AAR that Maven copied, puts their
# classes where javac and the tests see them, links the app's resources with every AAR's res/ through Debian's aapt
# (writing R for the app and each library package), and writes Robolectric's test config.
set -euo pipefail
base=${1:-$(pwd)}
target=$base/target
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

for file in "$target"/aar-files/*.aar; do
  dir=$target/aars/$(basename "$file" .aar)
  if [ ! -d "$dir" ] || [ "$file" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && unzip -qo "$file")
  fi
done

res_args=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aars/*/; do
  if [ -f "$aar/classes.jar" ]; then
    (cd "$target/classes" && unzip -qo "$aar/classes.jar")
  fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
r_app=$target/generated-sources/r/com/zalronix/zybuilder/R.java
old_r=$(cat "$r_app" 2>/dev/null || true)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extra"
# javac inlines R's ids: when they change, the app's classes are compiled anew.
if [ "$old_r" != "$(cat "$r_app")" ]; then
  rm -rf "$target/classes/com/zalronix" "$target/test-classes/com/zalronix"
fi

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zalronix.zybuilder
EOT
