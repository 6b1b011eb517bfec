/*
 * Stand-in for Grails' plugin tags (namespace plugin): the installed plugins are the setting
 * `plugins`, a comma list.
 */
package org.grails.plugins.web.taglib

class PluginTagLib {
    static namespace = 'plugin'

    Map config

    def isAvailable = { attrs, body -> if (attrs.name in plugins()) out << body() }

    def isNotAvailable = { attrs, body -> if (!(attrs.name in plugins())) out << body() }

    List<String> plugins() { config.plugins.tokenize(',')*.trim() }
}
