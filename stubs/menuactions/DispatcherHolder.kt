// Stands for the coin page's billing-connection holder that a context-menu click receives.
package menuactions

interface DispatcherHolder
