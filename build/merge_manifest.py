#!/usr/bin/env python3
"""Merges the <application> entries and permissions of the library manifests into the app's, as
Android's manifest merger does for a device build: ${applicationId} is filled in, an entry the app
marks tools:node="remove" is dropped, and entries of one name are merged into one.
usage: merge_manifest.py APP_MANIFEST AAR_DIR OUT"""
import glob, re, sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
T = '{http://schemas.android.com/tools}'
ET.register_namespace('android', A[1:-1])
ET.register_namespace('tools', T[1:-1])
app_path, aar_dir, out = sys.argv[1:4]
app_text = open(app_path, encoding='utf-8').read()
package = re.search(r'package="([^"]+)"', app_text).group(1)
root = ET.fromstring(app_text.replace('${applicationId}', package))
application = root.find('application')
removed = {e.get(A + 'name') for e in root.iter() if e.get(T + 'node') == 'remove'}


def merge(parent, child):
    name = child.get(A + 'name')
    if name in removed:
        return
    same = [e for e in parent if e.tag == child.tag and e.get(A + 'name') == name]
    if not same:
        parent.append(child)
        return
    for sub in list(child):
        merge(same[0], sub)


for manifest in sorted(glob.glob(f'{aar_dir}/*/AndroidManifest.xml')):
    text = open(manifest, encoding='utf-8').read().replace('${applicationId}', package)
    lib = ET.fromstring(text)
    for permission in lib.findall('uses-permission'):
        merge(root, permission)
    lib_application = lib.find('application')
    for child in list(lib_application) if lib_application is not None else []:
        merge(application, child)
for element in list(root.iter()):
    for sub in list(element):
        if sub.get(T + 'node') == 'remove':
            element.remove(sub)
    for key in [k for k in element.attrib if k.startswith(T)]:
        del element.attrib[key]
ET.ElementTree(root).write(out, encoding='utf-8', xml_declaration=True)
