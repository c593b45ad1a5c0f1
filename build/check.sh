#!/usr/bin/env bash
# Developer aid: compiles the given source files (or folders) with javac against the build's class
# path, without Maven, and prints javac's errors. Run `mvn generate-sources` once first.
# Usage: build/check.sh <file or folder>...
set -u
base=$(cd "$(dirname "$0")/.." && pwd)
out=$(mktemp -d)
files=()
for a in "$@"; do
  if [ -d "$a" ]; then while IFS= read -r f; do files+=("$f"); done < <(find "$a" -name '*.java'); else files+=("$a"); fi
done
javac -nowarn -encoding UTF-8 -source 8 -target 8 -Xmaxerrs 100000 -proc:none -d "$out" \
  -cp "$base/target/classes:$(cat "$base/target/aar/jars.path")" \
  -sourcepath "$base/src/main/java:$base/stubs:$base/target/generated-sources/r" \
  "${files[@]}" 2>&1 | grep -v '^warning: \[options\]' | grep -v '^Note:'
rm -rf "$out"
