/*
 * Prepares Android library resources for a plain Java build. main reads the .aar list, and for
 * each library not yet marked done it unpacks the archive, copies its class files into the shared
 * classes directory and rewrites its res tree with fixResources. mergeManifests then writes one
 * manifest from the app and library manifests, and referencedRPackages decides which library
 * packages need their own R class. aapt builds the resource apk and R sources from the app and
 * library res directories, restoreLStar patches those R files, and a properties file records where
 * the manifest and apk are. The steps must run in this order, because each reads files the one
 * before it wrote.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The build's resource step (run by Maven in generate-sources):
 * unpacks the .aar dependencies (their classes go to target/classes), makes their resources
 * readable for Debian's aapt 1, merges the library manifests into the app manifest, runs aapt to
 * produce the R classes and the resource apk, and tells Robolectric where both are.
 * Usage: java build/AndroidResources.java <target dir> <generated source dir>
 */
public class AndroidResources {
  static final String ANDROID = "http://schemas.android.com/apk/res/android";
  /**
   * Namespace of the tools:node markers that mergeManifests acts on and then strips from every
   * element.
   */
  static final String TOOLS = "http://schemas.android.com/tools";
  static final String APP_PACKAGE = "com.bradezo.suratyasindantahlil";
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  /**
   * Kept as a hex string because restoreLStar both inserts it verbatim into R arrays and compares
   * it with Long.decode.
   */
  static final String L_STAR = "0x0101064c";

  public static void main(String[] args) throws Exception {
    Path target = Paths.get(args[0]).toAbsolutePath();
    Path gen = Paths.get(args[1]).toAbsolutePath();
    Path classes = target.resolve("classes");
    Files.createDirectories(classes);
    List<Path> libs = new ArrayList<>();
    // aars.txt holds .aar paths joined by the platform path separator; trimming drops a trailing
    // newline, and an empty file yields one empty piece, which the blank check skips.
    for (String aar : Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator)) {
      if (aar.isBlank()) continue;
      // Strips only a trailing .aar, so lib-1.0.aar unpacks to target/aars/lib-1.0.
      String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = target.resolve("aars").resolve(name);
      // The .done marker is written only after every step below has finished, so a run that fails
      // midway repeats the whole unpack next time; a library already marked done is still added to
      // libs.
      if (!Files.exists(dir.resolve(".done"))) {
        unzip(Paths.get(aar), dir);
        Path jar = dir.resolve("classes.jar");
        // Classes from every library and bundled jar land in one shared directory, so a later
        // entry with the same path replaces an earlier one.
        if (Files.exists(jar)) unzip(jar, classes);
        Path jars = dir.resolve("libs");
        if (Files.isDirectory(jars)) {
          try (Stream<Path> s = Files.list(jars)) {
            for (Path j : s.collect(Collectors.toList())) unzip(j, classes);
          }
        }
        // The rewrite happens in place and only once per library, because the marker skips this
        // block on later runs.
        if (Files.isDirectory(dir.resolve("res"))) fixResources(dir.resolve("res"));
        Files.writeString(dir.resolve(".done"), "");
      }
      libs.add(dir);
    }

    Path manifest = target.resolve("AndroidManifest.xml");
    // The app manifest and the res and assets paths are relative, so the tool must run from the
    // project root.
    List<String> packages = mergeManifests(Paths.get("src/main/AndroidManifest.xml"), libs, manifest);
    Set<String> used = referencedRPackages(classes);
    // Only library packages whose R class the unpacked bytecode names are passed as extra
    // packages, and distinct drops a package declared by two libraries.
    List<String> extra = packages.stream().filter(used::contains).distinct().collect(Collectors.toList());

    // Clearing the output first removes R files for packages that are no longer requested before
    // aapt writes the new ones.
    deleteTree(gen);
    Files.createDirectories(gen);
    // -m creates package directories under -J, -f overwrites the apk, and --auto-add-overlay lets
    // the later -S directories add resources the first one lacks; the app's res is listed first so
    // its resources take precedence.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-I", FRAMEWORK, "-M", manifest.toString(), "-J", gen.toString(),
        "-F", target.resolve("resources.ap_").toString(), "-S", "src/main/res"));
    for (Path lib : libs) {
      if (Files.isDirectory(lib.resolve("res"))) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }
    }
    if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
    // aapt takes the extra packages joined by colons, for example a.b:c.d, and writes an R class
    // for each of them.
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    // A nonzero exit stops the build before restoreLStar or the test config can act on stale
    // output.
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    // Must run after aapt, because it edits the R.java files aapt has just written.
    restoreLStar(gen, libs);

    Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(config.getParent());
    Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
        + "android_custom_package=" + APP_PACKAGE + "\n");
  }

  static void unzip(Path zip, Path to) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        // Skips signature files, module descriptors and multi-release copies, so each class path
        // gets one plain copy in the shared directory.
        if (e.isDirectory() || n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA")
            || n.equals("module-info.class") || n.startsWith("META-INF/versions/")) continue;
        Path out = to.resolve(n).normalize();
        // Parents are created for each entry because directory entries are skipped.
        Files.createDirectories(out.getParent());
        // Copies only the current entry's bytes from the shared stream; REPLACE_EXISTING lets a
        // later archive overwrite a file at the same path.
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** Rewrites a library's resources into the forms aapt 1 (API 29 framework) accepts. */
  static void fixResources(Path res) throws IOException {
    List<Path> dirs;
    try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
    // Matches a version qualifier that ends a segment or the name: values-night-v31 gives 31, and
    // values-v21 gives 21.
    Pattern version = Pattern.compile("-v(\\d+)(-|$)");
    Map<String, String> macros = new HashMap<>();
    for (Path d : dirs) {
      Matcher m = version.matcher(d.getFileName().toString());
      // Directories qualified for API 30 and above are deleted outright, so values-v31 goes while
      // values-v21 stays.
      if (m.find() && Integer.parseInt(m.group(1)) >= 30) { deleteTree(d); continue; }
      if (!d.getFileName().toString().startsWith("values")) continue;
      for (Path f : xmlFiles(d)) {
        // The first pass collects the macro definitions from every values directory, so the second
        // pass can inline them in any file; a later duplicate name overwrites an earlier one.
        Matcher mm = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
        while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
      }
    }
    // The second pass visits every XML file, including the values files the first pass read.
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
        String dir = f.getParent().getFileName().toString();
        String x = Files.readString(f);
        String y = x;
        // A macro reference is replaced only where it is followed by < or a quote, so as element
        // text or a whole attribute value; for example "@macro/m", with m defined as @dimen/x,
        // becomes "@dimen/x".
        for (Map.Entry<String, String> e : macros.entrySet()) y = y.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
        if (dir.startsWith("values")) {
          // Drops the macro definitions, then rewrites the declarations aapt 1 rejects into
          // equivalent item forms.
          y = y.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
          y = y.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
          y = y.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
          // Only dimens whose value ends in % become items, for example <dimen
          // name="w">50%</dimen>.
          y = y.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
          // Redeclared android: attributes lose their format attribute, whether format comes
          // before or after the name.
          y = y.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
              .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
          // lStar declarations are removed from values files and lStar attribute uses from all
          // other files; restoreLStar later puts the styleable index back.
          y = y.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
          y = y.replaceAll("<attr name=\"android:lStar\"[^>]*>\\s*</attr>", "");
        } else {
          y = y.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        }
        // Layouts also get @+id on the first use of each id, through plusFirstIds.
        if (dir.startsWith("layout")) y = plusFirstIds(y);
        // A file is rewritten only when a replacement changed it.
        if (!y.equals(x)) Files.writeString(f, y);
      }
    }
  }

  /** In one layout, an id referenced before the view that declares it must be declared there. */
  static String plusFirstIds(String x) {
    // Scans every @id/ and @+id/ in document order: the first mention of an id gets the plus, an
    // existing @+id keeps it, and a later @id stays without it, so @id/a, @+id/a, @id/a becomes
    // @+id/a, @+id/a, @id/a.
    Matcher m = Pattern.compile("@(\\+?)id/([A-Za-z0-9_]+)").matcher(x);
    Set<String> seen = new HashSet<>();
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String id = m.group(2);
      boolean plus = !m.group(1).isEmpty() || !seen.contains(id);
      seen.add(id);
      m.appendReplacement(sb, plus ? "@+id/" + id : "@id/" + id);
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static List<Path> xmlFiles(Path d) throws IOException {
    try (Stream<Path> s = Files.list(d)) {
      return s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList());
    }
  }

  /**
   * Adds each library's components and permissions to the app manifest. An app element marked
   * tools:node="remove" removes the library element of that name; one marked "merge" leaves the
   * library's element in place. Returns the library packages.
   */
  static List<String> mergeManifests(Path app, List<Path> libs, Path out) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    Document doc = f.newDocumentBuilder().parse(app.toFile());
    Element root = doc.getDocumentElement();
    // Library components are appended to the app's first application element and library
    // permissions are inserted before it, so the app manifest must contain one.
    Element application = (Element) root.getElementsByTagName("application").item(0);
    Set<String> removed = new HashSet<>();
    Set<String> present = new HashSet<>();
    // Removes elements marked remove or merge and records the name of every other named element,
    // so a library permission that is already present is not added again.
    for (Element e : elements(root)) {
      String node = e.getAttributeNS(TOOLS, "node");
      String name = e.getAttributeNS(ANDROID, "name");
      if (node.equals("remove")) removed.add(name);
      // Detaching nodes during the loop works because elements returns a snapshot list, not the
      // live NodeList.
      if (node.equals("remove") || node.equals("merge")) e.getParentNode().removeChild(e);
      else if (!name.isEmpty()) present.add(name);
    }
    List<String> packages = new ArrayList<>();
    // Keyed by tag plus android:name across all libraries, for example serviceFoo, so a second
    // library's declaration of the same element is folded into the first copy.
    Map<String, Element> merged = new HashMap<>();
    for (Path lib : libs) {
      Path m = lib.resolve("AndroidManifest.xml");
      if (!Files.exists(m)) continue;
      Element libRoot = f.newDocumentBuilder().parse(m.toFile()).getDocumentElement();
      String pkg = libRoot.getAttribute("package");
      // Packages are collected in library order and may repeat; main removes the duplicates.
      if (!pkg.isEmpty()) packages.add(pkg);
      for (Element e : elements(libRoot)) {
        String name = e.getAttributeNS(ANDROID, "name");
        // Elements named by a remove marker are detached from the library tree here, so the copy
        // loops below never see them.
        if (removed.contains(name)) e.getParentNode().removeChild(e);
        // Relative component names are made absolute with the library package, so .Foo in package
        // a.b becomes a.b.Foo; otherwise they would resolve against the app package.
        if (name.startsWith(".") && e.getTagName().matches("activity|activity-alias|service|receiver|provider")) {
          e.setAttributeNS(ANDROID, "android:name", pkg + name);
        }
      }
      // Copies only the direct children of the library root, and of those only permissions and the
      // application element's children.
      for (Node n = libRoot.getFirstChild(); n != null; n = n.getNextSibling()) {
        if (!(n instanceof Element)) continue;
        Element e = (Element) n;
        String name = e.getAttributeNS(ANDROID, "name");
        // present.add returns false for a name that is already there, so each permission is
        // inserted once, ahead of the application element.
        if (e.getTagName().equals("uses-permission") && present.add(name)) {
          root.insertBefore(doc.importNode(e, true), application);
        } else if (e.getTagName().equals("application")) {
          for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (!(c instanceof Element)) continue;
            String key = ((Element) c).getTagName() + ((Element) c).getAttributeNS(ANDROID, "name");
            Element same = merged.get(key);
            if (same == null) {
              merged.put(key, (Element) application.appendChild(doc.importNode(c, true)));
              continue;
            }
            // A repeat declaration adds only the child elements whose tag-plus-name key the kept
            // copy lacks; its own attributes are ignored.
            Set<String> inner = new HashSet<>();
            for (Element x : elements(same)) inner.add(x.getTagName() + x.getAttributeNS(ANDROID, "name"));
            for (Node k = c.getFirstChild(); k != null; k = k.getNextSibling()) {
              if (k instanceof Element && inner.add(((Element) k).getTagName() + ((Element) k).getAttributeNS(ANDROID, "name"))) {
                same.appendChild(doc.importNode(k, true));
              }
            }
          }
        }
      }
    }
    // Strips every tools: attribute after merging, from app elements and imported library elements
    // alike.
    for (Element e : elements(root)) {
      NamedNodeMap attrs = e.getAttributes();
      for (int i = attrs.getLength() - 1; i >= 0; i--) {
        Attr a = (Attr) attrs.item(i);
        if (TOOLS.equals(a.getNamespaceURI())) e.removeAttributeNode(a);
      }
    }
    StringWriter w = new StringWriter();
    TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(w));
    // Replaces the ${applicationId} placeholder with the app package in the text output and
    // removes the leftover tools namespace declaration with a regex.
    Files.writeString(out, w.toString().replace("${applicationId}", APP_PACKAGE)
        .replaceAll("\\s+xmlns:tools=\"[^\"]*\"", ""));
    return packages;
  }

  /**
   * Returns all descendants, not only direct children, in document order and copied into a list,
   * so callers can detach nodes while they iterate.
   */
  static List<Element> elements(Element root) {
    List<Element> all = new ArrayList<>();
    NodeList nl = root.getElementsByTagName("*");
    for (int i = 0; i < nl.getLength(); i++) all.add((Element) nl.item(i));
    return all;
  }

  /** Packages whose R classes the library bytecode uses. */
  static Set<String> referencedRPackages(Path classes) throws IOException {
    Set<String> used = new HashSet<>();
    // Class files are read as ISO-8859-1 so that each byte maps to one char; a match needs at
    // least two package segments before /R$, so a/b/R$styleable yields a.b.
    Pattern r = Pattern.compile("([a-z][a-z0-9_]*(?:/[a-z][a-z0-9_]*)+)/R\\$");
    try (Stream<Path> s = Files.walk(classes)) {
      for (Path c : s.filter(x -> x.toString().endsWith(".class")).collect(Collectors.toList())) {
        Matcher m = r.matcher(new String(Files.readAllBytes(c), StandardCharsets.ISO_8859_1));
        while (m.find()) used.add(m.group(1).replace('/', '.'));
      }
    }
    return used;
  }

  /**
   * aapt 1 does not know android:lStar, so it was taken out of the styleables that declare it;
   * puts its id back into those arrays, with its index constant, in every generated R.
   */
  static void restoreLStar(Path gen, List<Path> libs) throws IOException {
    Set<String> styleables = new HashSet<>();
    // Captures each declare-styleable name and body; DOTALL lets a body span lines, and the
    // lookahead stops the body at the first closing tag.
    Pattern decl = Pattern.compile("<declare-styleable name=\"([^\"]+)\">((?:(?!</declare-styleable>).)*)</declare-styleable>", Pattern.DOTALL);
    for (Path lib : libs) {
      if (!Files.exists(lib.resolve("res/values/values.xml"))) continue;
      Matcher m = decl.matcher(Files.readString(lib.resolve("res/values/values.xml")));
      while (m.find()) if (m.group(2).contains("\"lStar\"")) styleables.add(m.group(1));
    }
    List<Path> rs;
    // Path.endsWith compares whole name segments, so this picks only files named exactly R.java,
    // in every package aapt wrote.
    try (Stream<Path> s = Files.walk(gen)) { rs = s.filter(x -> x.endsWith("R.java")).collect(Collectors.toList()); }
    for (Path r : rs) {
      String x = Files.readString(r);
      for (String st : styleables) {
        Matcher a = Pattern.compile("(public static final int\\[\\] " + st + " = \\{)([^}]*)(\\};)").matcher(x);
        // Skips a styleable whose array is absent from this R or which already has the lStar
        // index, so a rerun does not insert the id twice.
        if (!a.find() || x.contains(st + "_android_lStar")) continue;
        List<String> ids = new ArrayList<>(Arrays.asList(a.group(2).trim().split("\\s*,\\s*")));
        int at = 0;
        while (at < ids.size() && Long.decode(ids.get(at)) < Long.decode(L_STAR)) at++;
        ids.add(at, L_STAR);
        x = x.substring(0, a.start(2)) + "\n        " + String.join(", ", ids) + "\n    " + x.substring(a.end(2));
        // Every index constant at or after the insert position moves up by one: with at = 1,
        // Foo_bar = 1 becomes 2 and Foo_baz = 0 stays.
        Matcher c = Pattern.compile("(public static final int " + st + "_[A-Za-z0-9_]+\\s*=\\s*)(\\d+);").matcher(x);
        StringBuilder sb = new StringBuilder();
        while (c.find()) {
          int i = Integer.parseInt(c.group(2));
          c.appendReplacement(sb, Matcher.quoteReplacement(c.group(1) + (i >= at ? i + 1 : i) + ";"));
        }
        c.appendTail(sb);
        // Declares the new index constant just before the array it indexes.
        x = sb.toString().replace("public static final int[] " + st + " = {",
            "public static final int " + st + "_android_lStar=" + at + ";\n    public static final int[] " + st + " = {");
      }
      Files.writeString(r, x);
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse path order puts children before their parent directory, so each directory is empty
      // when it is deleted.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
