package org.solrilin.node.android

class AppConstant {
    companion object{
        //default hidden balance value
        const val AmountHiddenValue = "********.********"
    }
}
