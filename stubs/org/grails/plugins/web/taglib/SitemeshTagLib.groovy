/*
 * Stand-in for Grails' sitemesh tags (namespace sitemesh) and its layout decoration. The capture
 * tags record into the running page's binding variable `sitemesh`; render runs a view and then the
 * layout that the view names, which reads them back through g:layoutHead and g:layoutBody.
 */
package org.grails.plugins.web.taglib

import org.grails.gsp.GroovyPage

class SitemeshTagLib {
    static namespace = 'sitemesh'

    def captureMeta = { attrs, body ->
        String closing = attrs.gsp_sm_xmlClosingForEmptyTag
        Map shown = attrs.findAll { it.key != 'gsp_sm_xmlClosingForEmptyTag' }
        out << "<meta${ApplicationTagLib.attributes(shown)}${closing}>"
        if (attrs.name) sitemesh.meta[attrs.name] = attrs.content
    }

    def captureTitle = { attrs, body -> out << body() }

    def wrapTitleTag = { attrs, body -> out << "<title>${body()}</title>" }

    def captureHead = { attrs, body ->
        sitemesh.head = body()
        out << "<head>${sitemesh.head}</head>"
    }

    def captureBody = { attrs, body ->
        sitemesh.body = body()
        out << "<body${ApplicationTagLib.attributes(attrs)}>${sitemesh.body}</body>"
    }

    /**
     * Runs the page of views whose file name ends with path, with model as its binding. When the
     * page names a layout in its captured meta, answers /layouts/<layout>.gsp run with the page's
     * captures as `layoutPage`, otherwise the page's own output.
     */
    static String render(List<Class> views, String path, Map model) {
        GroovyPage page = views*.newInstance().find { it.groovyPageFileName.endsWith(path) }
        page.binding = new Binding(model + [sitemesh: [meta: [:]]])
        page.run()
        Map captured = page.binding.sitemesh
        String layout = captured.meta.layout
        layout ? render(views, "/layouts/${layout}.gsp", model + [layoutPage: captured]) : page.writers[0].toString()
    }
}
