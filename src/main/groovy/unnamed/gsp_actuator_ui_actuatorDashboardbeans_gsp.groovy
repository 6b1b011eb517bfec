/*
 * Renders an HTML page that lists the beans in `beansMap.beans`, grouped by application context,
 * inside a sitemesh layout. `run` writes fixed HTML fragments, chosen by index, between dynamic
 * values. It first captures a head that names the "actuator" layout, then captures a body. For
 * each context, the body prints the context name and a table of beans with name, type, scope and
 * dependencies. Row numbers start at one and restart for every context.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_actuator_ui_actuatorDashboardbeans_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1442886448000L

    public static final String EXPRESSION_CODEC = 'html'    /* Allow expressions to be GSP encoded by default ${expression} */
    public static final String STATIC_CODEC = 'none'        /* Do not codec <tmpl:variable /> arguments */
    public static final String OUT_CODEC = 'none'           /* Do not codec <g:out /> and ${out.print()} */
    public static final String TAGLIB_CODEC = 'none'        /* Do not automatically codec GSP tag arguments */

    String getGroovyPageFileName() { '/WEB-INF/grails-app/views/actuatorDashboard/beans.gsp' }

    def run() {
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        createTagBody(1, {->
            printHtmlPart(1)
            // Records a meta element with name "layout" and content "actuator" inside the captured
            // head.
            invokeTag('captureMeta','sitemesh',5,['gsp_sm_xmlClosingForEmptyTag':(""),'name':("layout"),'content':("actuator"),'charset':("utf-8")],-1)
            printHtmlPart(2)
        })
        invokeTag('captureHead','sitemesh',6,[:],1)
        printHtmlPart(3)
        createTagBody(1, {->
            printHtmlPart(4)
            // 应用上下文
            for (appContext in beansMap.beans) {
                printHtmlPart(5)
                expressionOut.print(appContext.context)
                printHtmlPart(6)
                int id = 0
                // 应用上下文 内所有bean
                for (beanItem in appContext.beans ) {
                    printHtmlPart(7)
                    expressionOut.print(id+1)
                    printHtmlPart(8)
                    // 如果类似与 org.apache.tomcat.EmbeddedServletOptions，表示有完整路径
                    if ( beanItem.bean.contains('.') ) {
                        printHtmlPart(9)
                        expressionOut.print(beanItem.bean)
                        printHtmlPart(10)
                        // For a name such as org.apache.tomcat.EmbeddedServletOptions, the full
                        // name is printed first, then tokenize('.')[-1] gives the short label
                        // EmbeddedServletOptions.
                        expressionOut.print(beanItem.bean.tokenize('.')[-1])
                        printHtmlPart(11)
                    }
                    // 否则是spring注册的bean
                    else {
                        printHtmlPart(12)
                        // Names without a dot print the type first, then the bean name.
                        expressionOut.print(beanItem.type)
                        printHtmlPart(13)
                        expressionOut.print(beanItem.bean)
                        printHtmlPart(14)
                    }
                    printHtmlPart(15)
                    expressionOut.print(beanItem.scope)
                    printHtmlPart(8)
                    // 如果有依赖
                    if (beanItem.dependencies) {
                        printHtmlPart(16)
                        for (dependency in beanItem.dependencies) {
                            printHtmlPart(17)
                            // Dependencies get the same split: dotted names are printed in full
                            // and then as their last segment, other names only once.
                            if ( dependency.contains('.') ) {
                                printHtmlPart(18)
                                expressionOut.print(dependency)
                                printHtmlPart(13)
                                expressionOut.print(dependency.tokenize('.')[-1])
                                printHtmlPart(19)
                            } else {
                                printHtmlPart(20)
                                expressionOut.print(dependency)
                                printHtmlPart(19)
                            }
                            printHtmlPart(21)
                        }
                        printHtmlPart(22)
                    }
                    printHtmlPart(23)
                    id++
                }
                printHtmlPart(24)
            }
            printHtmlPart(25)
        })
        invokeTag('captureBody','sitemesh',84,[:],1)
        printHtmlPart(26)
    }

    @Override
    protected void init() {
        // Every instance shares the same static tag map.
        this.jspTags = JSP_TAGS
    }
}
