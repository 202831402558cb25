#!/usr/bin/env bash
# Android build steps that Maven cannot do by itself (no Gradle/AGP):
#  1. extract each AAR copied by maven-dependency-plugin (target/aar-files/*.aar -> target/aar/<name>/,
#     target/aar-test-files/*.aar -> target/aar-test/<name>/)
#  2. explode their classes.jar (+ libs/*.jar) into target/classes resp. target/test-classes, so that
#     kotlinc, javac and surefire see them with no extra class path plumbing
#  3. compile resources with Debian's aapt (v1) against framework-res.apk
#   $1 = target dir, $2 = framework-res.apk
# Produces: $TARGET/generated-sources/r/**/R.java  (app package + every AAR package whose R.txt is non-empty,
#           except packages that ship a hand-written R.java under src/main/java)
#           $TARGET/resources.ap_                    (binary resources apk, used by Robolectric)
set -euo pipefail
TARGET=$1
FRAMEWORK=$2
BASEDIR=$(cd "$(dirname "$0")/.." && pwd)
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

unz() { # unz ARCHIVE DEST [unzip-args...]
  local a=$1 d=$2; shift 2
  if command -v unzip >/dev/null; then unzip -qo "$a" "$@" -d "$d"
  else (mkdir -p "$d" && cd "$d" && jar xf "$a"); fi
}
sanitize_res() { # make aapt2-era library res digestible by aapt v1
  local res=$1
  [ -d "$res" ] || return 0
  # (a) <declare-styleable> entries that re-declare a framework attr with a format
  #     (<attr format="float" name="android:alpha"/>): aapt1 says 'Attribute "android:alpha" has already been defined'
  find "$res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
    -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
  # (b) forward references to ids declared later (@id/foo before @+id/foo): aapt1 says 'No resource found'
  find "$res" \( -path '*/layout*/*.xml' -o -path '*/menu*/*.xml' -o -path '*/xml*/*.xml' \) -exec sed -i -e 's/"@id\//"@+id\//g' {} +
}
extract() { # extract AAR_FILES_DIR AAR_DIR CLASSES_DIR
  local src=$1 dst=$2 classes=$3 f name
  mkdir -p "$dst" "$classes"
  [ -d "$src" ] || return 0
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar)
    if [ ! -f "$dst/$name/.done" ] || [ "$f" -nt "$dst/$name/.done" ]; then
      rm -rf "${dst:?}/$name"; mkdir -p "$dst/$name"
      unz "$f" "$dst/$name"
      for j in "$dst/$name"/classes.jar "$dst/$name"/libs/*.jar; do
        if [ -f "$j" ]; then unz "$j" "$classes"; fi
      done
      sanitize_res "$dst/$name/res"
      touch "$dst/$name/.done"
    fi
  done
}
extract "$TARGET/aar-files" "$TARGET/aar" "$TARGET/classes"
extract "$TARGET/aar-test-files" "$TARGET/aar-test" "$TARGET/test-classes"
rm -f "$TARGET/classes/META-INF/MANIFEST.MF" "$TARGET/test-classes/META-INF/MANIFEST.MF"

# The app's sources and tests, less the files that don't compile yet (scripts/left-out.txt: one path a line, under
# src/main/java, or under src/test/java after "test:")
rm -rf "$TARGET/app-src" "$TARGET/test-src"; mkdir -p "$TARGET/app-src" "$TARGET/test-src"
cp -r "$BASEDIR/src/main/java/." "$TARGET/app-src/"
if [ -d "$BASEDIR/src/test/java" ]; then cp -r "$BASEDIR/src/test/java/." "$TARGET/test-src/"; fi
{ grep -v '^#' "$BASEDIR/scripts/left-out.txt" || true; } | while IFS= read -r f; do
  case "$f" in
    test:*) rm -f "$TARGET/test-src/${f#test:}" ;;
    ?*) rm -f "$TARGET/app-src/$f" ;;
  esac
done

# Assets of the app and of every AAR (threetenabp's TZDB.dat), merged as AGP would
ASSETS=$TARGET/merged-assets
rm -rf "$ASSETS"; mkdir -p "$ASSETS"
for dir in "$TARGET"/aar/*/assets "$BASEDIR/src/main/assets"; do
  if [ -d "$dir" ]; then cp -r "$dir/." "$ASSETS/"; fi
done

GEN=$TARGET/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"

res_args=(-S "$BASEDIR/src/main/res")
pkgs=()
# only the AARs of the current dependency set (target/aar may hold stale ones after a version change: mvn clean)
for f in "$TARGET"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  aar=$TARGET/aar/$(basename "$f" .aar)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
  fi
  if [ -s "$aar/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    if [ -f "$BASEDIR/src/main/java/${pkg//.//}/R.java" ]; then
      echo "android-prepare.sh: $pkg has a hand-written R.java, not generating it"
    else
      pkgs+=("$pkg")
    fi
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

assets=(-A "$ASSETS")

aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$TARGET/resources.ap_"

# Hand-written library R classes (e.g. androidx/cardview/R.java, ids pinned in res/values/public.xml) must agree
# with the resource table: compare every int / int[] field with the app's generated R. Attrs and styleables are
# skipped: aapt v1 gives attrs the type id 0x01 and can't be pinned to the 0x7f03.... ids of an aapt2 R.
rfields() { # print "class.field=value" for every int and int[] field of an R.java (aapt output or hand-written)
  awk '
    /class [A-Za-z_]+ *\{/ { match($0, /class [A-Za-z_]+/); cls = substr($0, RSTART + 6, RLENGTH - 6) }
    arr != "" { buf = buf $0; if ($0 ~ /\}/) { gsub(/[^0-9a-fA-Fx,]/, "", buf); print cls "." arr "=" tolower(buf); arr = "" }; next }
    /int\[\] *[A-Za-z_0-9]+ *= *\{/ { match($0, /int\[\] *[A-Za-z_0-9]+/); arr = substr($0, RSTART, RLENGTH); sub(/int\[\] */, "", arr)
      buf = substr($0, index($0, "{")); if (buf ~ /\}/) { gsub(/[^0-9a-fA-Fx,]/, "", buf); print cls "." arr "=" tolower(buf); arr = "" }; next }
    /static final int [A-Za-z_0-9]+ *= *[0-9a-fA-Fx]+/ { line = $0; sub(/.*static final int /, "", line); sub(/;.*/, "", line); gsub(/ /, "", line)
      n = split(line, kv, "="); v = kv[2]; if (v !~ /^0x/) v = sprintf("%d", v); print cls "." kv[1] "=" tolower(v) }
  ' "$1" | sort
}
app_r="$GEN/$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASEDIR/src/main/AndroidManifest.xml" | head -1 | tr . /)/R.java"
bad=0
while IFS= read -r -d '' hand; do
  missing=$(comm -23 <(rfields "$hand" | grep -v -e '^attr\.' -e '^styleable\.') <(rfields "$app_r"))
  if [ -n "$missing" ]; then
    echo "android-prepare.sh: ERROR: ${hand#$BASEDIR/} disagrees with the resource table (fix res/values/public.xml or the R.java):" >&2
    echo "$missing" | head -20 >&2; bad=1
  else
    echo "android-prepare.sh: ${hand#$BASEDIR/} matches the resource table"
  fi
done < <(find "$BASEDIR/src/main/java" -name R.java -print0)
[ $bad = 0 ] || exit 1

echo "android-prepare.sh: generated R for app + ${#pkgs[@]} library packages; resources apk $TARGET/resources.ap_"
