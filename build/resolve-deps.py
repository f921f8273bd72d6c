#!/usr/bin/env python3
"""Writes the flat dependency list of pom.xml (between the 'resolved' markers) from build/libraries.txt.

Maven cannot follow Google's POMs: they name AARs without <type>aar</type> and carry Gradle ranges.
So this walks the POMs once, Gradle-like (the highest version asked for wins, unless libraries.txt
pins one), and pom.xml lists every library with its real type and no transitive dependencies.
Run it after changing build/libraries.txt: python3 build/resolve-deps.py
"""
import os, re, sys, urllib.request

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser('~/.m2/repository')
CENTRAL = 'https://repo.maven.apache.org/maven2'


def fetch(g, a, v, ext):
    rel = '%s/%s/%s/%s-%s.%s' % (g.replace('.', '/'), a, v, a, v, ext)
    path = os.path.join(M2, rel)
    if os.path.exists(path):
        return open(path, 'rb').read()
    try:
        data = urllib.request.urlopen(CENTRAL + '/' + rel, timeout=60).read()
    except Exception:
        return None
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'wb').write(data)
    return data


def vkey(v):
    return [(0, int(x)) if x.isdigit() else (-1, x) for x in re.split(r'[.\-]', v)]


poms = {}


def pom(g, a, v):
    k = (g, a, v)
    if k not in poms:
        data = fetch(g, a, v, 'pom')
        poms[k] = data.decode('utf-8', 'replace') if data else None
    return poms[k]


def props_of(text, g, a, v):
    props = {}
    parent = re.search(r'<parent>(.*?)</parent>', text, re.S)
    if parent:
        pg, pa, pv = (re.search(r'<%s>(.*?)<' % t, parent.group(1)).group(1) for t in ('groupId', 'artifactId', 'version'))
        ptext = pom(pg, pa, pv)
        if ptext:
            props.update(props_of(ptext, pg, pa, pv))
    props.update({'project.version': v, 'pom.version': v, 'project.groupId': g})
    m = re.search(r'<properties>(.*?)</properties>', text, re.S)
    if m:
        for k, val in re.findall(r'<([\w.\-]+)>([^<]*)</\1>', m.group(1)):
            props[k] = val
    return props


def managed_of(text, props):
    managed = {}
    parent = re.search(r'<parent>(.*?)</parent>', text, re.S)
    if parent:
        pg, pa, pv = (re.search(r'<%s>(.*?)<' % t, parent.group(1)).group(1) for t in ('groupId', 'artifactId', 'version'))
        ptext = pom(pg, pa, pv)
        if ptext:
            managed.update(managed_of(ptext, props_of(ptext, pg, pa, pv)))
    dm = re.search(r'<dependencyManagement>(.*?)</dependencyManagement>', text, re.S)
    if dm:
        for d in re.findall(r'<dependency>(.*?)</dependency>', dm.group(1), re.S):
            sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda x: props.get(x.group(1), x.group(0)), s)
            dg = sub(re.search(r'<groupId>(.*?)<', d).group(1))
            da = re.search(r'<artifactId>(.*?)<', d).group(1)
            dv = re.search(r'<version>(.*?)<', d)
            if not dv:
                continue
            dv = sub(dv.group(1))
            if '<scope>import</scope>' in d:
                btext = pom(dg, da, dv)
                if btext:
                    managed.update(managed_of(btext, props_of(btext, dg, da, dv)))
            else:
                managed[(dg, da)] = dv
    return managed


def deps_of(g, a, v):
    text = pom(g, a, v)
    if text is None:
        return None, []
    packaging = (re.search(r'<packaging>(.*?)</packaging>', text) or [None, 'jar'])[1]
    props = props_of(text, g, a, v)
    managed = managed_of(text, props)
    for part in ('dependencyManagement', 'build', 'reporting', 'profiles'):
        text = re.sub(r'<%s>.*?</%s>' % (part, part), '', text, flags=re.S)
    m = re.search(r'<dependencies>(.*?)</dependencies>', text, re.S)
    out = []
    for d in re.findall(r'<dependency>(.*?)</dependency>', m.group(1) if m else '', re.S):
        get = lambda t: (re.search(r'<%s>(.*?)</%s>' % (t, t), d, re.S) or [None, None])[1]
        if get('optional') == 'true' or get('scope') in ('test', 'provided', 'system'):
            continue
        dg, da, dv = get('groupId'), get('artifactId'), get('version')
        dg = re.sub(r'\$\{([^}]+)\}', lambda x: props.get(x.group(1), x.group(0)), dg)
        dv = dv or managed.get((dg, da))
        if dv is None:
            continue
        dv = re.sub(r'\$\{([^}]+)\}', lambda x: props.get(x.group(1), x.group(0)), dv)
        dv = dv.strip('[]()').split(',')[0].strip() or dv
        out.append((dg, da, dv, get('type')))
    return packaging, out


def main():
    pins, roots, skips = {}, [], set()
    for line in open(os.path.join(ROOT, 'build', 'libraries.txt')):
        line = line.split('#')[0].strip()
        if not line:
            continue
        kind, rest = line.split(None, 1)
        if kind == 'pin':
            g, a, v = rest.split(':')
            pins[(g, a)] = v
        elif kind == 'skip':
            skips.add(rest)
        else:
            g, a, v = rest.split(':')
            roots.append((kind, g, a, v))
    result = {}
    for scope in ('main', 'test'):
        asked = {}
        queue = [(g, a, v) for k, g, a, v in roots if k == scope]
        for g, a, v in queue:
            asked.setdefault((g, a), set()).add(v)
        changed = True
        while changed:
            changed = False
            seen = set()
            stack = [(g, a) for g, a, v in queue]
            while stack:
                g, a = stack.pop()
                if (g, a) in seen or '%s:%s' % (g, a) in skips or g + ':*' in skips:
                    continue
                seen.add((g, a))
                v = pins.get((g, a)) or max(asked[(g, a)], key=vkey)
                packaging, deps = deps_of(g, a, v)
                for dg, da, dv, t in deps:
                    s = asked.setdefault((dg, da), set())
                    if dv not in s:
                        s.add(dv)
                        changed = True
                    stack.append((dg, da))
        for (g, a) in seen:
            if (g, a) in result:
                continue
            v = pins.get((g, a)) or max(asked[(g, a)], key=vkey)
            packaging, deps = deps_of(g, a, v)
            if packaging is None:
                print('no POM for %s:%s:%s' % (g, a, v), file=sys.stderr)
                continue
            if packaging == 'pom':
                continue
            ext = 'aar' if packaging == 'aar' else 'jar'
            # a Kotlin multiplatform root holds only metadata; its -android or -jvm part is listed
            if ext == 'jar' and any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, dv, t in deps):
                continue
            result[(g, a)] = (v, ext, scope)
    lines = []
    for (g, a), (v, ext, scope) in sorted(result.items()):
        lines.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s%s%s</dependency>'
                     % (g, a, v, '<type>aar</type>' if ext == 'aar' else '',
                        '<scope>test</scope>' if scope == 'test' else '',
                        '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'))
    path = os.path.join(ROOT, 'pom.xml')
    text = open(path).read()
    text = re.sub(r'(<!-- BEGIN resolved.*?-->\n).*?(    <!-- END resolved -->)',
                  lambda m: m.group(1) + '\n'.join(lines) + '\n' + m.group(2), text, flags=re.S)
    open(path, 'w').write(text)
    print('%d libraries' % len(lines))


main()
