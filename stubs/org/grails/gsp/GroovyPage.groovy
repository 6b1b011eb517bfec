/*
 * Stand-in for Grails' GSP page base class, holding only the members that the two pages call.
 * A page writes to the innermost open capture, or to its own output. Its static parts come from
 * the resource <page class>.html beside the class, each part followed by a line '%%'. Tags are
 * looked up by namespace in the binding's tagLibs, and run with the page as their delegate.
 */
package org.grails.gsp

import java.util.concurrent.ConcurrentHashMap

abstract class GroovyPage extends Script {
    protected static final Map<Class, List<String>> PARTS = new ConcurrentHashMap()
    protected static final Map HTML = ['&': '&amp;', '<': '&lt;', '>': '&gt;', '"': '&quot;', "'": '&#39;']

    /** The page's output first, then each open capture. */
    protected final List<Writer> writers = [new StringWriter()]
    protected final Map<Integer, Closure> bodies = [:]
    protected Map jspTags

    GroovyPage() { init() }

    protected void init() {}

    abstract String getGroovyPageFileName()

    PrintWriter getOut() { toCurrentWriter { String text -> text } }

    /** Writes like getOut(), HTML-encoded when the page's EXPRESSION_CODEC is 'html'. */
    PrintWriter getExpressionOut() {
        boolean html = getClass().EXPRESSION_CODEC == 'html'
        toCurrentWriter { String text -> html ? text.replaceAll(/[&<>"']/) { HTML[it] } : text }
    }

    /** A writer to the innermost open capture, or the page's output, passing text through codec. */
    protected PrintWriter toCurrentWriter(Closure<String> codec) {
        new PrintWriter(new Writer() {
            void write(char[] text, int offset, int length) { writers[-1].write(codec(new String(text, offset, length))) }
            void flush() {}
            void close() {}
        })
    }

    void registerSitemeshPreprocessMode() {}

    void printHtmlPart(int index) {
        writers[-1].write(PARTS.computeIfAbsent(getClass()) { Class page ->
            page.getResource(page.simpleName + '.html').getText('UTF-8').split(/\n%%\n/, -1) as List
        }[index])
    }

    void createTagBody(int bodyIndex, Closure body) { bodies[bodyIndex] = body }

    void createClosureForHtmlPart(int part, int bodyIndex) { bodies[bodyIndex] = { -> printHtmlPart(part) } }

    /** Calls the tag with attrs and the body registered under bodyIndex, which returns its text. */
    void invokeTag(String name, String namespace, int line, Map attrs, int bodyIndex) {
        Closure body = bodies[bodyIndex]
        Closure tag = binding.tagLibs[namespace]."$name"
        tag.rehydrate(this, tag.owner, tag.thisObject).call(attrs, body ? { -> capture(body) } : null)
    }

    String createLink(Map attrs) { capture { invokeTag('createLink', 'g', 0, attrs, -1) } }

    String capture(Closure body) {
        writers << new StringWriter()
        body()
        writers.remove(writers.size() - 1).toString()
    }
}
