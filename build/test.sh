#!/usr/bin/env bash
# The test command: starts the shop server stand-in (stubs/shop_server.py) on this machine, builds
# and runs the tests against it (Maven's surefire argLine points the app at it), then stops it.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target/stub
rm -f target/stub/server.log
python3 stubs/shop_server.py target/stub > target/stub/server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
for i in $(seq 300); do
    grep -qx ready target/stub/server.log 2>/dev/null && break
    if ! kill -0 $server 2>/dev/null || [ "$i" = 300 ]; then
        echo "the shop server stand-in did not start:" >&2
        cat target/stub/server.log >&2
        exit 1
    fi
    sleep 0.1
done
mvn -B test "$@"
