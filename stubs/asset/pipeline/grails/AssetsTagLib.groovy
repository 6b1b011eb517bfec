/*
 * Stand-in for the asset pipeline's tags (namespace asset): the files are served under /assets/.
 */
package asset.pipeline.grails

class AssetsTagLib {
    static namespace = 'asset'

    def stylesheet = { attrs, body -> out << "<link rel=\"stylesheet\" href=\"/assets/${attrs.href}\"/>" }

    def javascript = { attrs, body -> out << "<script src=\"/assets/${attrs.src}\"></script>" }
}
