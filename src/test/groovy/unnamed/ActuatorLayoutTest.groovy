/*
 * Renders the beans page under three combinations of the plugins and sec.username settings and
 * checks the layout by counting and finding HTML fragments.
 */
package unnamed

import org.junit.Test

class ActuatorLayoutTest {
    /**
     * The layout writes this once for each place where the security plugin is absent. Four are
     * expected.
     */
    static final String NO_SECURITY = '<span class="no-security">No security plugin</span>'

    /**
     * The overrides win over the file's settings. Index 2 of get()'s answer is the page body.
     */
    static String beansPage(Map overrides) {
        Map settings = Application.settings() + overrides
        Application.get(Application.context(settings), settings, '/actuator/beans')[2]
    }

    @Test
    void withoutPluginsShowsTheFixedFragmentsAndMarksBeansActive() {
        // With no plugins, the user name must stay hidden even though one is set.
        String html = beansPage(plugins: '', 'sec.username': 'alice')
        assert html.count(NO_SECURITY) == 4 && !html.contains('alice') && !html.contains('/logout')
        assert !html.contains('Open Console')
        assert html.contains('<title>unnamed</title>')
        assert html.contains('<img src="/assets/actuator-ui/avatar5.png" class="user-image" alt="User Image"/>')
        assert html.count('class="img-circle"') == 2
        assert html.count('class="active"') == 1 && html.contains('<li class="active"><a href="/actuator/beans">Beans</a>')
        assert html.contains('<dd>unnamed</dd>') && html.contains('<footer class="main-footer">Version 0.1</footer>')
    }

    @Test
    void loggedInShowsTheUserTheSignOutAndTheConsole() {
        // plugins() splits on commas and trims, so the space after the comma is harmless.
        String html = beansPage(plugins: 'spring-security-core, console', 'sec.username': 'alice')
        assert html.count('alice') == 3 && html.contains('<a href="/logout">Sign out</a>')
        assert html.contains('<a href="/console/index" title="Open Console" target="_blank" aria-expanded="false">Console</a>')
        assert !html.contains(NO_SECURITY) && !html.contains('Not logged in')
    }

    @Test
    void notLoggedInShowsTheFragmentAndNoSignOut() {
        // An empty user name counts as logged out.
        String html = beansPage(plugins: 'spring-security-core', 'sec.username': '')
        assert html.count('Not logged in') == 3 && !html.contains('/logout') && !html.contains(NO_SECURITY)
    }
}
