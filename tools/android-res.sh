#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied into target/android/aars into
#  1. classes on the class path  (classes.jar + libs/*.jar unpacked into target/classes)
#  2. R.java for the app package and for every library package (target/generated-sources/r)
#  3. the binary resource APK Robolectric loads (target/android/resources.ap_)
# Usage: android-res.sh <project.basedir> <project.build.directory> <app package>
set -euo pipefail
BASE=$1; TARGET=$2; APP_PKG=$3
OUT=$TARGET/android; AARS=$OUT/aars; X=$OUT/aar-x; GEN=$TARGET/generated-sources/r
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "android-res.sh: needs Debian's aapt and framework-res: apt-get install -y aapt android-framework-res" >&2; exit 1; }

rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$TARGET/classes"
RES_ARGS=(); PKGS=()
for aar in "$AARS"/*.aar; do
  n=$(basename "$aar" .aar); d=$X/$n; mkdir -p "$d"
  (cd "$d" && jar xf "$aar")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    # A library built on the old support library (ARouter, SmartRefreshLayout's kernel) is moved onto
    # AndroidX with jarjar, as Gradle's Jetifier would do.
    if [[ $pkg != androidx.* ]] && python3 -c 'import sys, zipfile; z = zipfile.ZipFile(sys.argv[1]); sys.exit(0 if any(b"android/support/" in z.read(n) for n in z.namelist() if n.endswith(".class")) else 1)' "$j"; then
      java -cp "$OUT/tools/*" org.pantsbuild.jarjar.Main process "$BASE/tools/jetify.rules" "$j" "$j.jetified"
      j=$j.jetified
    fi
    (cd "$TARGET/classes" && jar xf "$j" && rm -f META-INF/MANIFEST.MF)
  done
  PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then
    # Resources made for aapt2 / API 31+ that Debian's aapt (v1, API 29 framework) rejects:
    #  - <id name=".."/> is aapt2 syntax           -> <item type="id" name=".."/>
    #  - format on a framework attr in a styleable  -> drop the format (aapt1: "already defined")
    #  - android:lStar (API 31) unknown to API 29   -> local attr "android_lStar"; R keeps the
    #    field name ColorStateListItem_android_lStar that androidx.core's classes read
    #  - resource dirs qualified -v31 and up         -> removed (need API 31 framework resources)
    find "$d/res" -maxdepth 1 -type d -regex '.*-v3[0-9]\(-.*\)?$' -exec rm -rf {} +
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
    #  - @id/x used before any @+id/x (aapt2 allows) -> @+id/x
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    #  - <macro> (aapt2 only, e.g. material >= 1.6) -> definitions dropped, @macro/x inlined
    if grep -rqs '<macro ' "$d/res"; then
      perl -0777 -ne 'while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { print "$1\t$2\n" }' \
        $(grep -rls '<macro ' "$d/res") > "$d/macros.tsv"
      MACROS="$d/macros.tsv" find "$d/res" -name '*.xml' -exec perl -i -0777 -pe '
        BEGIN { local $/ = "\n"; open(M, "<", $ENV{MACROS}) or die; while (<M>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
        s#\s*<macro name="[^"]+">[^<]*</macro>##g; s#\@macro/([A-Za-z0-9_.]+)#exists $m{$1} ? $m{$1} : "\@macro/$1"#ge' {} +
    fi
    RES_ARGS+=(-S "$d/res")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
# App res first: with several -S the leftmost wins, libraries are overlays.
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay "${ASSETS[@]}" \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_"
echo "android-res.sh: $(ls "$AARS"/*.aar | wc -l) AARs, $(find "$GEN" -name R.java | wc -l) R classes, $OUT/resources.ap_"
