package unnamed

import groovy.json.JsonSlurper
import org.springframework.context.ApplicationContext
import org.springframework.context.ApplicationContextAware
import org.springframework.context.support.LiveBeansView

/**
 * The actuator dashboard's controller. springBeans lists the beans of the running application
 * context and of each parent it has, in that order, as Spring's LiveBeansView reports them.
 */
class ActuatorDashboardController implements ApplicationContextAware {
    ApplicationContext applicationContext

    def springBeans() {
        List beans = []
        for (ApplicationContext context = applicationContext; context; context = context.parent) {
            beans.addAll(new JsonSlurper().parseText(new LiveBeansView(applicationContext: context).snapshotAsJson))
        }
        [beansMap: [beans: beans]]
    }
}
