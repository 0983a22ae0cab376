#!/usr/bin/env bash
# Installs what the resource step of the build needs: Debian's aapt (aapt 1) and framework-res.apk.
set -e
if command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ]; then exit 0; fi
apt-get update -qq
DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
