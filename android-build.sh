#!/usr/bin/env bash
# The Android part of the build, run by Maven in generate-sources: unzips the AARs that
# maven-dependency-plugin copied into target/aar/{main,test}, puts their classes on the class
# paths, makes R with aapt and tells Robolectric where the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")"
root=$(pwd)
framework=/usr/share/android-framework-res/framework-res.apk
resources=()
for scope in main test; do
    classes=target/classes
    [ "$scope" = test ] && classes=target/test-classes
    mkdir -p "$classes"
    for aar in target/aar/$scope/*.aar; do
        [ -e "$aar" ] || continue
        dir=target/aar-unpacked/$(basename "$aar" .aar)
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'
        done
        [ "$scope" = main ] && [ -d "$dir/res" ] && resources+=(-S "$dir/res")
    done
done

packages=com.dalviria.pes2k18.gameguide2k18:com.obmerix.soccer18.newguide
packages=$packages:android.support.v7.appcompat:android.support.v7.recyclerview:android.support.compat
packages=$packages:android.support.coordinatorlayout:com.dd.processbutton
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${resources[@]}" --extra-packages "$packages" \
    -J target/generated-sources/r -F target/resources.ap_

mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/target/resources.ap_
android_custom_package=com.garnoria.pes2018.gameguide
EOF
