#!/usr/bin/env python3
"""Packages the app's resources with Debian's aapt (v1) against framework-res, with the resources
of each library (unpacked by android-libs), into <target>/resources.ap_ for Robolectric, and
writes R.java for the app and for each library package into <target>/generated-sources/r.
aapt v1 has no res/navigation folder: each graph is packaged as res/xml and aliased as a
navigation resource. Usage: aapt.py <src/main> <android-libs/target/aar-res> <target>"""
import os, re, shutil, subprocess, sys

main, aar_res, target = sys.argv[1:4]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
res, assets, manifest = (os.path.join(main, p) for p in ('res', 'assets', 'AndroidManifest.xml'))
staged = os.path.join(target, 'res-staged')
gen = os.path.join(target, 'generated-sources', 'r')
apk = os.path.join(target, 'resources.ap_')
symbols = os.path.join(target, 'r-symbols')
config = os.path.join(target, 'test-config', 'com', 'android', 'tools')


def newest(*paths):
    t = 0
    for p in paths:
        if os.path.isfile(p):
            t = max(t, os.path.getmtime(p))
        for d, _, files in os.walk(p):
            t = max([t, os.path.getmtime(d)] + [os.path.getmtime(os.path.join(d, f)) for f in files])
    return t


if os.path.exists(apk) and os.path.exists(gen) and newest(res, assets, manifest, aar_res, __file__) < os.path.getmtime(apk):
    sys.exit(0)

shutil.rmtree(staged, ignore_errors=True)
shutil.copytree(res, staged, ignore=shutil.ignore_patterns('navigation'))
# aapt v1 wants @+id where a layout names an id before declaring it (aapt2 does not).
for folder in os.listdir(staged):
    if folder.startswith('layout'):
        for f in os.listdir(os.path.join(staged, folder)):
            path = os.path.join(staged, folder, f)
            text = open(path, encoding='utf-8').read()
            if '"@id/' in text:
                open(path, 'w', encoding='utf-8').write(text.replace('"@id/', '"@+id/'))
navigation = os.path.join(res, 'navigation')
if os.path.isdir(navigation):
    os.makedirs(os.path.join(staged, 'xml'), exist_ok=True)
    os.makedirs(os.path.join(staged, 'values'), exist_ok=True)
    aliases = []
    for f in sorted(os.listdir(navigation)):
        shutil.copy(os.path.join(navigation, f), os.path.join(staged, 'xml', f))
        aliases.append('  <item type="navigation" name="%s">@xml/%s</item>' % (f[:-4], f[:-4]))
    with open(os.path.join(staged, 'values', 'navigation_aliases.xml'), 'w') as out:
        out.write('<resources>\n%s\n</resources>\n' % '\n'.join(aliases))

libraries = [line.split() for line in open(os.path.join(aar_res, 'packages.txt')) if line.strip()]
for d in (gen, symbols, config):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '--max-res-version', '29', '-M', manifest, '-I', FRAMEWORK, '-S', staged]
for _, lib in libraries:
    command += ['-S', os.path.join(aar_res, lib, 'res')]
if os.path.isdir(assets):
    command += ['-A', assets]
command += ['-J', gen, '--output-text-symbols', symbols, '-F', apk]
result = subprocess.run(command, capture_output=True, text=True)
if result.returncode != 0:
    sys.stderr.write(result.stdout + result.stderr)
    sys.exit(result.returncode)

# Each library's R holds the names of its own R.txt, with the values that aapt gave them here.
values = {}
for line in open(os.path.join(symbols, 'R.txt')):
    kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
    values[(rtype, name)] = (kind, value)
written = {'com.app.petzone'}
for package, lib in libraries:
    rtxt = os.path.join(aar_res, lib, 'R.txt')
    if package in written or not os.path.exists(rtxt):
        continue
    written.add(package)
    types = {}
    for line in open(rtxt):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            types.setdefault(parts[1], []).append((parts[0], parts[2]))
    body = []
    for rtype in sorted(types):
        fields = []
        for kind, name in types[rtype]:
            value = values.get((rtype, name), (kind, '{ }' if kind == 'int[]' else '0'))[1]
            if kind == 'int[]':
                value = 'new int[] ' + value
            fields.append('    public static %s %s = %s;' % (kind, name, value))
        body.append('  public static final class %s {\n%s\n  }' % (rtype, '\n'.join(fields)))
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as out:
        out.write('package %s;\n\npublic final class R {\n%s\n}\n' % (package, '\n'.join(body)))

with open(os.path.join(config, 'test_config.properties'), 'w') as out:
    out.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.app.petzone\n'
              % (os.path.abspath(manifest), os.path.abspath(apk)))
