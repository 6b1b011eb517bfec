/*
 * Stand-in for Grails' application tags (namespace g) that the layout calls: meta reads the
 * settings, link and createLink build hrefs, layoutHead and layoutBody write the decorated page.
 */
package org.grails.plugins.web.taglib

class ApplicationTagLib {
    static namespace = 'g'

    /** The settings, as application.properties and -D give them. */
    Map config

    def meta = { attrs, body -> out << config[attrs.name] }

    def link = { attrs, body ->
        Map shown = attrs.findAll { !(it.key in ['uri', 'controller', 'action', 'plugin']) }
        out << "<a href=\"${href(attrs, controllerName)}\"${attributes(shown)}>${body()}</a>"
    }

    def createLink = { attrs, body -> out << href(attrs, controllerName) }

    def layoutHead = { attrs, body -> out << layoutPage.head }

    def layoutBody = { attrs, body -> out << layoutPage.body }

    /** Each of attrs as an HTML attribute, with a space before it. */
    static String attributes(Map attrs) { attrs.collect { " $it.key=\"$it.value\"" }.join() }

    /** The uri, or /controller[/action], the current controller when none is named. */
    static String href(Map attrs, String controllerName) {
        attrs.uri ?: "/${attrs.controller ?: controllerName}" + (attrs.action ? "/$attrs.action" : '')
    }
}
