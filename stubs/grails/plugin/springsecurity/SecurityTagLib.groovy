/*
 * Stand-in for the security plugin's tags (namespace sec), a sign-in service that is not rebuilt:
 * the user logged in is the setting `sec.username`, nobody when it is empty.
 */
package grails.plugin.springsecurity

class SecurityTagLib {
    static namespace = 'sec'

    Map config

    def username = { attrs, body -> out << config['sec.username'] }

    def ifLoggedIn = { attrs, body -> if (config['sec.username']) out << body() }

    def ifNotLoggedIn = { attrs, body -> if (!config['sec.username']) out << body() }
}
