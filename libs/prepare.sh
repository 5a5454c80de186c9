#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into <build folder>/aar-files (the folder is the argument), puts their classes into this module's
# classes, mends their res where Debian's aapt (version 1) refuses what aapt2 takes, and links them
# with the app's res: R classes for the app and every library package (one set of ids), the resource
# package target/resources.ap_, and Robolectric's test_config.properties.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$here")
t=${1:-$here/target}
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.zenrolio.calculator.decimal

mkdir -p "$t/classes"
stamp=$t/aar/.unpacked
aars=$(cd "$t/aar-files" && ls -l --time-style=+%s ./*.aar)
if [[ ! -f $stamp || $(cat "$stamp") != "$aars" ]]; then
    rm -rf "$t/aar"
    for aar in "$t"/aar-files/*.aar; do
        d=$t/aar/$(basename "$aar" .aar)
        mkdir -p "$d"
        unzip -q -o "$aar" -d "$d"
        if [[ -f $d/classes.jar ]]; then
            unzip -q -o "$d/classes.jar" -d "$t/classes"
        fi
        [[ -d $d/res ]] || continue
        # aapt 1 mends, on the unpacked copy only.
        find "$d/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -0pi -e '
            s/(<attr\b[^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g;
            s/<attr(\s+)format="[^"]*"(\s+name="android:[^"]*")/<attr$2/g;
            s/<id\s+name=/<item type="id" name=/g;
            s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;'
        find "$d/res" -name '*.xml' -path '*/layout*' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
        find "$d/res" -name '*.xml' -path '*/color*' -print0 | xargs -0 -r sed -i 's/ android:lStar="[^"]*"//g'
    done
    rm -f "$t/classes/META-INF/MANIFEST.MF"
    echo "$aars" > "$stamp"
fi

res_args=(-S "$root/src/main/res")
packages=()
for d in "$t"/aar/*/; do
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    if [[ -d $d/res && -n $(ls -A "$d/res") ]]; then
        res_args+=(-S "$d/res")
        packages+=("$pkg")
    fi
done
# R packages that the app's code imports beside its own.
packages+=(com.zenrolio.calculator.droidphone com.zenrolio.calculator.droidphone.calculatorplusresources
    com.zenrolio.foundation.android.userinteraction com.zenrolio.foundation.android.userinteraction.drawer
    com.zenrolio.foundation.android.userinteraction.promotion com.zenrolio.foundation.android.userinteraction.subscription
    com.zenrolio.foundation.android.userinteraction.themes)
extra=$(IFS=:; echo "${packages[*]}")

rm -rf "$t/generated-sources/r"
mkdir -p "$t/generated-sources/r"
assets=()
[[ -d $root/src/main/assets ]] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
    "${res_args[@]}" "${assets[@]}" --extra-packages "$extra" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"
# The settings screen names the droidphone R class ResourceIds.
sed 's/^public final class R {/public final class ResourceIds {/' "$t/generated-sources/r/com/zenrolio/calculator/droidphone/R.java" \
    > "$t/generated-sources/r/com/zenrolio/calculator/droidphone/ResourceIds.java"

mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$app_package
EOF
