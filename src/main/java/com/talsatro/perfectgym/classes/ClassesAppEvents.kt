package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DataType

/**
 * The app events the classes screen's own events stand for.
 */
internal fun Classes.Event.ChooseClassesFilter.toChooseClassesFilterAppEvent(): AppEvent = AppEvent.User.ChooseScreen(Screen.CLASSES_FILTER)

internal fun Classes.Event.OpenClassReminderSettings.toReminderSettingsEvent(): AppEvent = AppEvent.OpenClassReminderSettings

/**
 * Closing the class reminder dialog either way stores that it was shown.
 */
internal fun Any.updateClassReminderSettings(): AppEvent = AppEvent.UpdateClassReminderSettings

internal fun DataType.toClassesRefreshResult(): AppEvent = AppEvent.User.Refresh(this)
