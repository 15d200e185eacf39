package com.vallevan.baselib.ext

import com.vallevan.baselib.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * The view model class named in the type arguments of the nearest generic superclass.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> {
    var clazz: Class<*>? = obj.javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            // Takes the first BaseViewModel class among the type arguments, so <MyVm, MyBinding>
            // gives MyVm. A type variable is not a Class and is skipped.
            type.actualTypeArguments.firstOrNull {
                it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it)
            }?.let { return it as Class<VM> }
        }
        // Walks up so a screen below a generic subclass still finds it. The nearest match wins.
        clazz = clazz.superclass
    }
    // Reached when no superclass names a BaseViewModel class.
    throw IllegalArgumentException("no view model type argument on ${obj.javaClass}")
}
