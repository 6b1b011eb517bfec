/*
 * Checks that the beans page lists the beans of a context and of its parent, and that get() serves
 * classpath assets and answers 404 for missing assets and unmapped paths.
 */
package unnamed

import org.junit.Test
import org.springframework.beans.factory.support.RootBeanDefinition
import org.springframework.context.support.GenericApplicationContext

class BeansPageTest {
    @Test
    void listsTheBeansOfTheContextAndItsParent() {
        GenericApplicationContext parent = new GenericApplicationContext()
        // The parent's only bean is named by its class name, so the child's definitions can refer
        // to it.
        parent.registerBeanDefinition('java.util.Date', new RootBeanDefinition(Date))
        parent.refresh()
        File definitions = File.createTempFile('beans', '.groovy')
        // The Groovy bean definitions make copy depend on items and on the parent's Date bean. The
        // name a<b checks HTML escaping.
        definitions.text = "beans { items(ArrayList); copy(ArrayList, [ref('items'), ref('java.util.Date')]); 'a<b'(ArrayList) }"
        Map settings = Application.settings() + ['beans.definitions': definitions.path]

        def (status, type, String html) = Application.get(Application.context(settings, parent), settings, '/actuator/beans')

        assert status == 200 && type == 'text/html;charset=UTF-8'
        // There is one table for each context, the child and the parent.
        assert html.count('<table class="beans">') == 2
        // A row opening with cell 1 appears once in each of the two tables.
        assert html.count('<tr><td>1</td>') == 2
        assert html.contains('<span title="unnamed.ActuatorDashboardController">ActuatorDashboardController</span>')
        assert html.contains('<span title="java.util.ArrayList">copy</span>')
        assert html.contains('<li><span>items</span></li><li><span title="java.util.Date">Date</span></li>')
        assert html.contains('a&lt;b')
        // Only copy has dependencies: no other bean gets a list.
        assert html.count('<ul class="dependencies">') == 1
    }

    @Test
    void answersAssetsAndNothingElse() {
        Map settings = Application.settings()
        def context = Application.context(settings)
        // [0..1] compares only the status and the content type.
        assert Application.get(context, settings, '/assets/actuator-ui/avatar5.png')[0..1] == [200, 'image/png']
        assert Application.get(context, settings, '/assets/nosuch.css')[0] == 404
        // A path outside /assets/ that has no mapping is also 404.
        assert Application.get(context, settings, '/actuator/nosuch')[0] == 404
    }
}
