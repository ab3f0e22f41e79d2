#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to <target>/aars: their classes (classes.jar and libs/*.jar)
into <target>/classes, and their resources into <target>/aar-res/<aar>/res, rewritten where
Debian's aapt (v1, API 29) cannot read them. Writes <target>/aar-res/packages.txt: one line per
AAR with resources, "<package> <aar dir>", for the app's aapt step."""
import os, re, shutil, struct, sys, zipfile

target = sys.argv[1]
aars = os.path.join(target, 'aars')
classes = os.path.join(target, 'classes')
res_out = os.path.join(target, 'aar-res')
stamp = os.path.join(res_out, 'packages.txt')
names = sorted(f for f in os.listdir(aars) if f.endswith('.aar'))


def split(name):
    m = re.match(r'(.+?)-(\d[\w.\-]*)\.aar$', name)
    return m.group(1), [int(x) if x.isdigit() else x for x in re.split(r'[.\-]', m.group(2))]


# A version left in the folder by an earlier build gives way to the one the pom names now.
newest = {}
for n in names:
    artifact, version = split(n)
    if artifact not in newest or split(newest[artifact])[1] < version:
        newest[artifact] = n
names = sorted(newest.values())
if os.path.exists(stamp) and all(os.path.getmtime(os.path.join(aars, n)) < os.path.getmtime(stamp) for n in names):
    sys.exit(0)
shutil.rmtree(res_out, ignore_errors=True)
os.makedirs(classes, exist_ok=True)


# The old support library's names that AARs built before AndroidX still use (as Jetifier maps them);
# BetterViewPager is a class of such an AAR placed in ViewPager's package, so it moves along.
SUPPORT = [('android/support/v4/view/BetterViewPager', 'androidx/viewpager/widget/BetterViewPager'),
           ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
           ('android/support/v4/view/PagerAdapter', 'androidx/viewpager/widget/PagerAdapter'),
           ('android/support/v4/util/SparseArrayCompat', 'androidx/collection/SparseArrayCompat'),
           ('android/support/annotation/', 'androidx/annotation/')]


def jetify(data):
    """Rewrites the support library's names in a class file's constant pool."""
    if b'android/support/' not in data:
        return data
    out, i = bytearray(data[:10]), 10
    count = struct.unpack('>H', data[8:10])[0]
    index = 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length].decode('latin-1')
            for old, new in SUPPORT:
                text = text.replace(old, new)
            raw = text.encode('latin-1')
            out += bytes([1]) + struct.pack('>H', len(raw)) + raw
            i += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 17: 4, 18: 4}[tag]
            out += data[i:i + 1 + size]
            i += 1 + size
            if tag in (5, 6):
                index += 1
        index += 1
    return bytes(out + data[i:])


def unjar(data_zip):
    for entry in data_zip.infolist():
        if entry.is_dir() or entry.filename.upper() == 'META-INF/MANIFEST.MF':
            continue
        if entry.filename.upper().endswith(('.SF', '.RSA', '.DSA')):
            continue
        name = entry.filename
        for old, new in SUPPORT:
            name = name.replace(old, new)
        out = os.path.join(classes, name)
        if os.path.exists(out):
            continue
        os.makedirs(os.path.dirname(out), exist_ok=True)
        data = data_zip.read(entry)
        with open(out, 'wb') as f:
            f.write(jetify(data) if name.endswith('.class') else data)


def version_qualifier(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def fix_values(text):
    # <macro name="x">body</macro> becomes the body wherever @macro/x is used (below), and goes.
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>', '', text)
    # Fractions held in <dimen>.
    text = re.sub(r'<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<font name="([^"]*)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', text)
    # <id name="x"/> is written as an item.
    text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]*)">([^<]*)</id>', r'<item type="id" name="\1">\2</item>', text)
    # API 31 attributes: style items go; in styleables an app attribute keeps the index name.
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)

    def styleable(m):
        body, seen = m.group(2), set()

        def attr(a):
            name = a.group(1)
            if name in seen:
                return ''
            seen.add(name)
            return '<attr name="%s"/>' % name if name.startswith('android:') else a.group(0)
        body = re.sub(r'<attr\b[^>]*?\bname="([^"]*)"[^>]*?/>', attr, body)
        body = re.sub(r'<attr\b[^>]*?\bname="(android:[^"]*)"[^>]*?(?<!/)>.*?</attr>', attr, body, flags=re.S)
        return m.group(1) + body + m.group(3)
    return re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)


packages = []
for name in names:
    base = name[:-4]
    with zipfile.ZipFile(os.path.join(aars, name)) as aar:
        entries = aar.namelist()
        if 'classes.jar' in entries:
            with aar.open('classes.jar') as raw, zipfile.ZipFile(raw) as jar:
                unjar(jar)
        for e in entries:
            if e.startswith('libs/') and e.endswith('.jar'):
                with aar.open(e) as raw, zipfile.ZipFile(raw) as jar:
                    unjar(jar)
        manifest = aar.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest)
        res = [e for e in entries if e.startswith('res/') and not e.endswith('/')]
        if not res or not package:
            continue
        macros = {}
        for e in res:
            if e.startswith('res/values') and e.endswith('.xml'):
                for m in re.finditer(r'<macro name="([^"]*)">([^<]*)</macro>', aar.read(e).decode('utf-8')):
                    macros[m.group(1)] = m.group(2).strip()
        out_dir = os.path.join(res_out, base)
        for e in res:
            folder = e.split('/')[1]
            if version_qualifier(folder) > 29:
                continue
            data = aar.read(e)
            if e.endswith('.xml'):
                text = data.decode('utf-8')
                for k, v in macros.items():
                    text = text.replace('@macro/' + k, v)
                if folder.startswith('values'):
                    text = fix_values(text)
                else:
                    # aapt v1 wants @+id where an id is named before it is declared.
                    text = re.sub(r'\s*android:lStar="[^"]*"', '', text.replace('"@id/', '"@+id/'))
                data = text.encode('utf-8')
            path = os.path.join(out_dir, e)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)
        if 'R.txt' in entries:
            with open(os.path.join(out_dir, 'R.txt'), 'wb') as f:
                f.write(aar.read('R.txt'))
        packages.append('%s %s' % (package.group(1), base))

with open(stamp, 'w') as f:
    f.write('\n'.join(packages) + '\n')
