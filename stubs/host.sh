#!/bin/sh
# Stand-in for the desktop and the sound card these machines lack (see README.md): installs what
# is missing of Xvfb, openbox, PulseAudio and ALSA's PulseAudio plug-in, starts a virtual display
# with a window manager when there is no display, and PulseAudio (whose null sink plays in real
# time and takes ALSA's default device, the one Java Sound uses) when no sound server answers.
# Then it puts stubs/bin on PATH and runs the command it is given.
# Usage: stubs/host.sh <command> [args...]
set -e
here=$(cd "$(dirname "$0")" && pwd)

missing=""
command -v Xvfb >/dev/null 2>&1 || missing="$missing xvfb"
command -v openbox >/dev/null 2>&1 || missing="$missing openbox"
command -v pulseaudio >/dev/null 2>&1 || missing="$missing pulseaudio"
[ -e /usr/share/alsa/alsa.conf.d/pulse.conf ] || missing="$missing libasound2-plugins"
if [ -n "$missing" ]; then
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $missing >/dev/null
fi

if [ -z "$DISPLAY" ]; then
	export DISPLAY=:99
	pid=$(tr -d ' ' 2>/dev/null < /tmp/.X99-lock || true)
	# a display whose server is gone or a zombie leaves its lock and socket behind
	if [ -z "$pid" ] || [ ! -e "/proc/$pid" ] || grep -q '^State:.*Z' "/proc/$pid/status"; then
		rm -f /tmp/.X99-lock /tmp/.X11-unix/X99
		Xvfb :99 -screen 0 1280x1024x24 -nolisten tcp >/dev/null 2>&1 &
		i=0
		while [ ! -e /tmp/.X11-unix/X99 ] && [ $i -lt 50 ]; do sleep 0.2; i=$((i + 1)); done
		openbox >/dev/null 2>&1 &
		sleep 1
	fi
fi

if ! pulseaudio --check >/dev/null 2>&1; then
	pulseaudio -D --exit-idle-time=-1 >/dev/null 2>&1 || true
	i=0
	while ! pulseaudio --check >/dev/null 2>&1 && [ $i -lt 50 ]; do sleep 0.2; i=$((i + 1)); done
fi

PATH="$here/bin:$PATH"
export PATH
exec "$@"
