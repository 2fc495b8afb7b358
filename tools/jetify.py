#!/usr/bin/env python3
# Gradle's jetifier step for the AARs still compiled against the old support library
# (SmartRefreshLayout io.github.scwang90 2.0.x): rewrites the android/support/... class names in
# the constant pools of the given class files' directory tree to their androidx names.
# Usage: jetify.py DIR [DIR...]
import os, re, struct, sys

MAP = [  # old prefix -> new prefix; first match wins
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/app/", "androidx/fragment/app/"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]
NAME = re.compile(rb"android/support/[A-Za-z0-9_/$]+")


def rename(m):
    s = m.group(0).decode()
    for old, new in MAP:
        if s.startswith(old):
            return (new + s[len(old):]).encode()
    return m.group(0)


def jetify(data):
    out = bytearray(data[:10])
    count = struct.unpack(">H", data[8:10])[0]
    i, k, changed = 10, 1, False
    while k < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack(">H", data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + n]
            t = NAME.sub(rename, s)
            changed |= t != s
            out += bytes([1]) + struct.pack(">H", len(t)) + t
            i += 3 + n
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 9: 4, 10: 4, 11: 4, 12: 4,
                    17: 4, 18: 4, 15: 3}[tag]
            out += data[i:i + 1 + size]
            i += 1 + size
            if tag in (5, 6):
                k += 1
        k += 1
    return bytes(out + data[i:]) if changed else None


for root in sys.argv[1:]:
    for d, _, files in os.walk(root):
        for f in files:
            if f.endswith(".class"):
                p = os.path.join(d, f)
                with open(p, "rb") as fh:
                    new = jetify(fh.read())
                if new is not None:
                    with open(p, "wb") as fh:
                        fh.write(new)
