#!/usr/bin/env bash
# Runs the command given (a Maven run, say) while the video API stand-in listens on
# 127.0.0.1:18765, the address the pom gives the tests and the start; stops it afterwards.
set -euo pipefail
cd "$(dirname "$0")/.."
port=18765
mkdir -p target
java stubs/video-api/VideoApiServer.java "$port" > target/video-api.log 2>&1 &
server=$!
trap 'kill "$server" 2>/dev/null || true' EXIT
for _ in $(seq 1 150); do
  (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null && break
  kill -0 "$server" 2>/dev/null || { cat target/video-api.log; exit 1; }
  sleep 0.2
done
"$@"
