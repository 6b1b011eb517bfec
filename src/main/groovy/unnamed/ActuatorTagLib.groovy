package unnamed

/**
 * The project's own tags, namespace actuator.
 */
class ActuatorTagLib {
    static namespace = 'actuator'

    /** Writes an img of the asset attrs.default, with class cssClass and alt text alt. */
    def avatar = { attrs, body ->
        out << "<img src=\"/assets/${attrs['default']}\" class=\"${attrs.cssClass}\" alt=\"${attrs.alt}\"/>"
    }
}
