/*
 * Renders the HTML layout page that wraps the actuator pages. run first builds a head section
 * (meta tags, title from the application name, stylesheet and scripts, then the decorated page's
 * own head) and hands it to sitemesh's captureHead. It then builds the body (logo, user menu,
 * sidebar links, application info, the decorated page's body, and app.js) and hands it to
 * captureBody. Body parts depending on Spring Security are wrapped in plugin availability checks,
 * so the page renders with or without that plugin.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_actuator_ui_layoutsactuator_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/layouts/actuator.gsp" }
/**
 * This empty map is shared by every instance, and init makes it the page's tag registry.
 */
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1472942841000L
/**
 * Expression output is HTML-encoded, while static markup and tag output are written as they are.
 */
public static final String EXPRESSION_CODEC = 'html'
public static final String STATIC_CODEC = 'none'
public static final String OUT_CODEC = 'none'
public static final String TAGLIB_CODEC = 'none'


public def run() {
	Writer expressionOut = getExpressionOut()
		registerSitemeshPreprocessMode()
		printHtmlPart(0)
		// Each body closure is registered under a nesting index right before the tag that uses it,
		// and that tag's last argument names the index. Index 2 is registered again before each
		// later tag, so moving a registration away from its tag would hand that tag a different
		// body.
		createTagBody(1, {->
			printHtmlPart(1)
			invokeTag('captureMeta','sitemesh',4,['gsp_sm_xmlClosingForEmptyTag':(""),'charset':("utf-8")],-1)
			printHtmlPart(1)
			invokeTag('captureMeta','sitemesh',5,['gsp_sm_xmlClosingForEmptyTag':(""),'http-equiv':("Content-Type"),'content':("text/html; charset=UTF-8")],-1)
			printHtmlPart(1)
			invokeTag('captureMeta','sitemesh',6,['gsp_sm_xmlClosingForEmptyTag':(""),'http-equiv':("X-UA-Compatible"),'content':("IE=edge")],-1)
			printHtmlPart(1)
			// The title is built from the info.app.name metadata value, wrapped by captureTitle
			// and then wrapTitleTag.
			createTagBody(2, {->
				createTagBody(3, {->
					invokeTag('meta','g',7,['name':("info.app.name")],-1)
					printHtmlPart(2)
				})
				invokeTag('captureTitle','sitemesh',7,[:],3)
			})
			invokeTag('wrapTitleTag','sitemesh',7,[:],2)
			printHtmlPart(1)
			invokeTag('captureMeta','sitemesh',8,['gsp_sm_xmlClosingForEmptyTag':(""),'content':("width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no"),'name':("viewport")],-1)
			printHtmlPart(3)
			invokeTag('stylesheet','asset',13,['href':("actuator-ui/AdminLTE.css")],-1)
			printHtmlPart(1)
			invokeTag('javascript','asset',14,['src':("actuator-ui/plugins/jQuery/jQuery-2.1.4.min.js")],-1)
			printHtmlPart(1)
			invokeTag('javascript','asset',15,['src':("actuator-ui/plugins/datatables/jquery.dataTables.js")],-1)
			printHtmlPart(4)
			// The decorated page's own head content goes after the layout's assets, so its scripts
			// can use the jQuery and DataTables loaded above.
			invokeTag('layoutHead','g',24,[:],-1)
			printHtmlPart(5)
		})
		invokeTag('captureHead','sitemesh',25,[:],1)
		printHtmlPart(6)
		createTagBody(1, {->
			printHtmlPart(7)
			createClosureForHtmlPart(8, 2)
			invokeTag('link','g',33,['action':("index"),'class':("logo")],2)
			printHtmlPart(9)
			createClosureForHtmlPart(10, 2)
			// Without spring-security-core, a fixed fragment is shown in place of the user block.
			invokeTag('isNotAvailable','plugin',47,['name':("spring-security-core")],2)
			printHtmlPart(11)
			createTagBody(2, {->
				printHtmlPart(12)
				createClosureForHtmlPart(13, 3)
				invokeTag('link','g',57,['controller':("console"),'action':("index"),'plugin':("console"),'title':("Open Console"),'target':("_blank"),'aria-expanded':("false")],3)
				printHtmlPart(14)
			})
			invokeTag('isAvailable','plugin',59,['name':("console")],2)
			printHtmlPart(15)
			invokeTag('avatar','actuator',62,['default':("actuator-ui/avatar5.png"),'cssClass':("user-image"),'alt':("User Image")],-1)
			printHtmlPart(16)
			// With spring-security-core present, a logged-in user sees their username, and anyone
			// else sees the shared fragment 18. The same block appears again further down for the
			// other places where the user is shown.
			createTagBody(2, {->
				printHtmlPart(17)
				createTagBody(3, {->
					invokeTag('username','sec',66,[:],-1)
				})
				invokeTag('ifLoggedIn','sec',66,[:],3)
				printHtmlPart(17)
				createClosureForHtmlPart(18, 3)
				invokeTag('ifNotLoggedIn','sec',67,[:],3)
				printHtmlPart(19)
			})
			invokeTag('isAvailable','plugin',68,['name':("spring-security-core")],2)
			printHtmlPart(19)
			createClosureForHtmlPart(20, 2)
			invokeTag('isNotAvailable','plugin',71,['name':("spring-security-core")],2)
			printHtmlPart(21)
			invokeTag('avatar','actuator',77,['default':("actuator-ui/avatar5.png"),'cssClass':("img-circle"),'alt':("User Image")],-1)
			printHtmlPart(22)
			createTagBody(2, {->
				printHtmlPart(23)
				createTagBody(3, {->
					invokeTag('username','sec',80,[:],-1)
				})
				invokeTag('ifLoggedIn','sec',80,[:],3)
				printHtmlPart(23)
				createClosureForHtmlPart(18, 3)
				invokeTag('ifNotLoggedIn','sec',81,[:],3)
				printHtmlPart(17)
			})
			invokeTag('isAvailable','plugin',82,['name':("spring-security-core")],2)
			printHtmlPart(17)
			createClosureForHtmlPart(24, 2)
			invokeTag('isNotAvailable','plugin',85,['name':("spring-security-core")],2)
			printHtmlPart(25)
			createTagBody(2, {->
				printHtmlPart(23)
				createTagBody(3, {->
					printHtmlPart(26)
					// The logout URL is printed through expressionOut, so it is HTML-encoded and
					// only shown to logged-in users.
					expressionOut.print(createLink(controller: 'logout'))
					printHtmlPart(27)
				})
				invokeTag('ifLoggedIn','sec',95,[:],3)
				printHtmlPart(17)
			})
			invokeTag('isAvailable','plugin',96,['name':("spring-security-core")],2)
			printHtmlPart(28)
			invokeTag('avatar','actuator',112,['default':("actuator-ui/avatar5.png"),'cssClass':("img-circle"),'alt':("User Image")],-1)
			printHtmlPart(29)
			createTagBody(2, {->
				printHtmlPart(30)
				createTagBody(3, {->
					invokeTag('username','sec',118,[:],-1)
				})
				invokeTag('ifLoggedIn','sec',118,[:],3)
				printHtmlPart(30)
				createClosureForHtmlPart(18, 3)
				invokeTag('ifNotLoggedIn','sec',119,[:],3)
				printHtmlPart(31)
			})
			invokeTag('isAvailable','plugin',120,['name':("spring-security-core")],2)
			printHtmlPart(31)
			createClosureForHtmlPart(32, 2)
			invokeTag('isNotAvailable','plugin',123,['name':("spring-security-core")],2)
			printHtmlPart(33)
			// This marks the current sidebar item. For example, when actionName is 'traceability',
			// this prints an empty string and the traceability item below prints 'active'.
			expressionOut.print(actionName == 'index' ? 'active' : '')
			printHtmlPart(34)
			createClosureForHtmlPart(35, 2)
			invokeTag('link','g',135,['uri':("/actuator/dashboard")],2)
			printHtmlPart(36)
			expressionOut.print(actionName == 'traceability' ? 'active' : '')
			printHtmlPart(34)
			createClosureForHtmlPart(37, 2)
			invokeTag('link','g',141,['uri':("/actuator/traceability")],2)
			printHtmlPart(36)
			expressionOut.print(actionName == 'springBeans' ? 'active' : '')
			printHtmlPart(34)
			createClosureForHtmlPart(38, 2)
			invokeTag('link','g',146,['uri':("/actuator/beans")],2)
			printHtmlPart(36)
			// The comparison uses the action name 'allMappings', while the link points to
			// '/actuator/mappings'.
			expressionOut.print(actionName == 'allMappings' ? 'active' : '')
			printHtmlPart(34)
			createClosureForHtmlPart(39, 2)
			invokeTag('link','g',151,['uri':("/actuator/mappings")],2)
			printHtmlPart(40)
			invokeTag('meta','g',163,['name':("info.app.name")],-1)
			printHtmlPart(41)
			invokeTag('meta','g',164,['name':("info.app.version")],-1)
			printHtmlPart(42)
			invokeTag('meta','g',165,['name':("info.app.grailsVersion")],-1)
			printHtmlPart(43)
			// The decorated page's body goes into the content area between the sidebar and the
			// footer.
			invokeTag('layoutBody','g',173,[:],-1)
			printHtmlPart(44)
			invokeTag('meta','g',178,['name':("info.app.version")],-1)
			printHtmlPart(45)
			invokeTag('javascript','asset',184,['src':("actuator-ui/app.js")],-1)
			printHtmlPart(5)
		})
		// The body's CSS classes come from the attributes passed to captureBody, not from the
		// captured markup.
		invokeTag('captureBody','sitemesh',185,['class':("hold-transition skin-blue sidebar-mini")],1)
		printHtmlPart(46)
}
}
