#!/usr/bin/env bash
# The README's start: the content-server stand-in on this machine, then the app under Robolectric,
# which stands in for Android here (src/test/java/.../StartExample.java does the host's part).
set -euo pipefail
cd "$(dirname "$0")"
java stubs/content-server/ContentServer.java 8765 stubs/content-server/data &
server=$!
trap 'kill $server' EXIT
mvn -B -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
