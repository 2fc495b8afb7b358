#!/usr/bin/env bash
# ARouter's route tables, as the Android build's annotation processing would make them: runs the
# real arouter-compiler's RouteProcessor (module name "app") over the compiled @Route classes, Java
# and Kotlin alike (javac reads @Route from class files when given class names), then compiles the
# generated ARouter$$Root$$app / ARouter$$Group$$* / ARouter$$Providers$$app into target/classes.
# The app's own $$ARouter$$Autowired classes are in the sources, so only RouteProcessor runs.
# Usage: arouter-routes.sh <project.basedir> <app sources> <project.build.directory> <compile class path>
set -euo pipefail
BASE=$1; SRC=$2; TARGET=$3; CP=$4
GEN=$TARGET/generated-sources/arouter; PROC=$TARGET/android/arouter-compiler
rm -rf "$GEN"; mkdir -p "$GEN"
CLASSES=$({ grep -rlE --include='*.java' --include='*.kt' '^@Route\(' "$SRC" || true; } | sed "s#^$SRC/##; s#\.\(java\|kt\)\$##; s#/#.#g" | sort)
[ -n "$CLASSES" ] || { echo "arouter-routes.sh: no @Route classes"; exit 0; }
javac -proc:only -implicit:none -nowarn -processor com.alibaba.android.arouter.compiler.processor.RouteProcessor \
  -processorpath "$(ls "$PROC"/*.jar | paste -sd:)" -AAROUTER_MODULE_NAME=app \
  -cp "$TARGET/classes:$CP" -sourcepath "$BASE/tools/arouter" -s "$GEN" $CLASSES
javac -nowarn -cp "$TARGET/classes:$CP" -d "$TARGET/classes" $(find "$GEN" -name '*.java')
echo "arouter-routes.sh: $(echo "$CLASSES" | wc -l) routes, $(find "$GEN" -name '*.java' | wc -l) tables"
