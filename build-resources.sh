#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied to target/aars,
# links the app's resources with theirs using Debian's aapt, writes R for the library packages (the app's
# own R.java is committed) and tells Robolectric where the resource apk is.
# Usage: build-resources.sh FRAMEWORK_RES_APK
set -euo pipefail
cd "$(dirname "$0")"
framework=$1
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

res_dirs=() packages=()
unpack() { # $1 aar, $2 folder its classes go to
    local dir="$t/aar/$(basename "$1" .aar)"
    unzip -qo "$1" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt1 rejects some library resources as shipped
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e '/<declare-styleable/,/<\/declare-styleable>/s#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
            -e '/<declare-styleable/,/<\/declare-styleable>/s#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res_dirs+=(-S "$dir/res")
        packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
}
for aar in "$t"/aars/main/*.aar; do unpack "$aar" "$t/classes"; done
for aar in "$t"/aars/test/*.aar; do
    [ -f "$t/aars/main/$(basename "$aar")" ] || unpack "$aar" "$t/test-classes"
done

extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" -A src/main/assets \
    -I "$framework" -F "$t/resources.ap_" -J "$t/generated-sources/r" \
    --custom-package "${packages[0]}" --extra-packages "$extra"

# Every resource the app has must keep the id that the committed R.java gives it.
app=com.prirovel.abdurrahmanassudaisarabic
aapt dump resources "$t/resources.ap_" | sed -n -E "s/.*resource (0x7f[0-9a-f]{6}) $app:([a-z]+\/[A-Za-z0-9_]+).*/\2 \1/p" | sort -u > "$t/linked-ids.txt"
awk '/static final class/ {type=$5} /public static int/ {sub(";", "", $6); print type "/" $4, $6}' \
    src/main/java/com/prirovel/abdurrahmanassudaisarabic/R.java | sort > "$t/r-ids.txt"
wrong=$(join "$t/linked-ids.txt" "$t/r-ids.txt" | awk '$2 != $3')
if [ -n "$wrong" ]; then
    echo "Resource ids differ from R.java (name, linked, R.java):" >&2
    echo "$wrong" >&2
    exit 1
fi

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$app
EOF
