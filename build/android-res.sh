#!/bin/sh
# Run by Maven in generate-sources (pom.xml): unpacks the AARs that maven-dependency-plugin copied
# into target/aar, puts their classes into target/classes, compiles the resources and assets with
# Debian's aapt (R for the app and for each support package that has resources, and the .ap_ that
# Robolectric reads), then tells Robolectric where the manifest and the .ap_ are.
set -e
cd "$(dirname "$0")/.."
top=$(pwd)
out=$top/target
mkdir -p "$out/aar-unpacked" "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"

res=""
packages=""
for aar in "$out"/aar/*.aar; do
    dir=$out/aar-unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    if [ -f "$dir/classes.jar" ]; then
        (cd "$out/classes" && jar xf "$dir/classes.jar")
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res="$res -S $dir/res"
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        packages="$packages:$package"
    fi
done

aapt package -f -m --auto-add-overlay --extra-packages "${packages#:}" \
    -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$out/generated-sources/r" -F "$out/auteurhelper.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/auteurhelper.ap_
android_custom_package=fr.brivenix.auteurhelper
PROPERTIES
