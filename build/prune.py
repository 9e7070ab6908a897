#!/usr/bin/env python3
"""Drops, from the build's copies of the generated registries (the data-binding mapper, the Hilt
component tree) and of the module that binds the app's interfaces, each entry whose class is on
build/left-out.txt, so that they compile with the part of the app that is in the build. The files
in src/main/java stay whole."""
import os, re, sys

src, out = sys.argv[1], sys.argv[2]  # src/main/java, target/src


def left_out(fq):
    """True when fq (or the class it is nested in) is a project file that the build leaves out."""
    parts = fq.split('.')
    for k in range(len(parts), 1, -1):
        rel = '/'.join(parts[:k])
        if any(os.path.exists(f'{src}/{rel}.{e}') for e in ('java', 'kt')):
            return not any(os.path.exists(f'{out}/{rel}.{e}') for e in ('java', 'kt'))
    return False


def prune(rel, drop):
    path = f'{out}/{rel}'
    if not os.path.exists(path):
        return
    text = open(path).read()
    pkg = re.search(r'^package ([\w.]+);?$', text, re.M).group(1)
    names = {m.group(2): m.group(1) for m in re.finditer(r'^import ([\w.]+\.(\w+));?\n', text, re.M)}
    gone = {n for n, fq in names.items() if left_out(fq)}
    gone |= {n for n in set(re.findall(r'\b[A-Z]\w+', text)) - set(names)
             if n not in gone and left_out(f'{pkg}.{n}')}
    text = re.sub(r'^import [\w.]+\.(\w+);?\n', lambda m: '' if m.group(1) in gone else m.group(0), text, flags=re.M)
    fq_gone = {m for m in set(re.findall(r'\b(?:com\.sylelor|brateNia)[\w.]*\.[A-Z]\w*', text)) if left_out(m)}
    open(path, 'w').write(drop(text, gone | fq_gone))


def items(text, gone):
    ref = '(?:' + '|'.join(re.escape(n) for n in sorted(gone, key=len, reverse=True)) + r')(?:\.\w+)*(?:\.class)?'
    if not gone:
        return text
    text = re.sub(r'(?<![\w.])' + ref + r'\s*,\s*', '', text)       # an entry before others
    return re.sub(r',\s*(?<![\w.])' + ref + r'(?=\s*[{}])', '', text)  # the last entry of a list


prune('com/sylelor/team/DataBinderMapperImpl.java', lambda t, gone: re.sub(
    r'return new (\w+)\(\w+, (?:views?|new View\[\]\{view\})\);', lambda m: 'return null;' if m.group(1) in gone else m.group(0), t))
prune('com/sylelor/team/context/SylelorApplication_HiltComponents.java', items)
prune('com/sylelor/team/di/ApplicationModulesProvider.kt', lambda t, gone: re.sub(
    r'^ *@Binds .*\n', lambda m: '' if set(re.findall(r'\w+', m.group(0))) & gone else m.group(0), t, flags=re.M))
