#!/usr/bin/env bash
# Android resources for the Maven build (no Gradle, no SDK). Run by exec-maven-plugin at
# generate-sources, after maven-dependency-plugin copied the .aar files to
#   $BUILD_DIR/aar-files/main  (compile+runtime scope)   and   $BUILD_DIR/aar-files/all  (+ test scope)
# Steps:
#   1. unpack each AAR to $BUILD_DIR/aars/<name>/ (res/, classes.jar, AndroidManifest.xml, R.txt)
#   2. extract classes.jar (+ libs/*.jar) into target/classes (main AARs) or target/test-classes
#      (test-only AARs), which puts them on kotlinc's, javac's and surefire's classpath
#   3. aapt (aapt1, Debian package) -> $BUILD_DIR/generated-sources/r/**/R.java for the app package,
#      every AAR package that has resources, and $OWN_EXTRA_PACKAGES (all with the same ids),
#      plus $BUILD_DIR/app-res.apk, which Robolectric loads (see test_config.properties)
set -euo pipefail
: "${BASEDIR:?}" "${BUILD_DIR:?}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
RES=${RES:-$BASEDIR/src/main/res}
ASSETS=${ASSETS:-$BASEDIR/src/main/assets}
GEN=$BUILD_DIR/generated-sources/r
APK=$BUILD_DIR/app-res.apk
CLASSES=$BUILD_DIR/classes
TEST_CLASSES=$BUILD_DIR/test-classes

command -v aapt >/dev/null 2>&1 ||
  { echo "ERROR: aapt not found; run: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] ||
  { echo "ERROR: $FRAMEWORK_RES not found; run: apt-get install -y android-framework-res" >&2; exit 1; }

# extract ZIP $1 into dir $2 (unzip if present, else the JDK's jar tool)
extract() {
  mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

# 1 + 2
mkdir -p "$BUILD_DIR/aars" "$CLASSES" "$TEST_CLASSES"
for aar in "$BUILD_DIR"/aar-files/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$BUILD_DIR/aars/$name
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"
    extract "$aar" "$dir"
    # aapt1 does not know the <id name="x"/> shorthand (lifecycle 2.3, savedstate 1.1): rewrite it
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec \
        sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
    touch "$dir/.unpacked"
  fi
  # main AARs -> target/classes; AARs that only tests use -> target/test-classes
  [ -f "$BUILD_DIR/aar-files/main/$name.aar" ] && dest=$CLASSES || dest=$TEST_CLASSES
  stamp=$dest/META-INF/aar-classes/$name
  if [ ! -f "$stamp" ] || [ "$dir/.unpacked" -nt "$stamp" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && extract "$jar" "$dest"
    done
    mkdir -p "$(dirname "$stamp")"; touch "$stamp"
  fi
done
rm -f "$CLASSES/META-INF/MANIFEST.MF" "$TEST_CLASSES/META-INF/MANIFEST.MF"

# 3. skip aapt when nothing changed since the last run (keeps R.java timestamps: no javac rebuild)
if [ -f "$APK" ] && [ -d "$GEN" ] && [ -z "$(find "$MANIFEST" "$RES" "$ASSETS" "$BUILD_DIR/aars" \
     "$BASEDIR/pom.xml" "${BASH_SOURCE[0]}" -newer "$APK" -print -quit 2>/dev/null)" ]; then
  echo "android-res.sh: resources up to date"; exit 0
fi

#    aapt1, unlike aapt2, rejects a forward reference @id/x to an id that is declared (@+id/x)
#    later in the file: declare every @+id of the app up front in a generated values file.
IDS_RES=$BUILD_DIR/generated-res/ids
rm -rf "$IDS_RES"; mkdir -p "$IDS_RES/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$RES" --include='*.xml' || true; } | sed 's#@+id/##' | sort -u |
    sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'
} > "$IDS_RES/values/ids.xml"

#    -S order = precedence (first wins): the app's res first, then the libraries.
res_args=(-S "$RES" -S "$IDS_RES")
pkgs=()
for aar in "$BUILD_DIR"/aar-files/main/*.aar; do
  dir=$BUILD_DIR/aars/$(basename "$aar" .aar)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  # library code references <its package>.R only if it has resources (non-empty R.txt)
  if [ -s "$dir/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
[ -n "${OWN_EXTRA_PACKAGES:-}" ] && pkgs+=(${OWN_EXTRA_PACKAGES//:/ })
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

asset_args=()
[ -d "$ASSETS" ] && asset_args=(-A "$ASSETS")

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" -F "$APK" \
  --extra-packages "$extra"
echo "android-res.sh: aapt compiled $((${#res_args[@]} / 2)) res dirs; R for the app + ${extra//:/ }"
