package com.sylelor.team.utils

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

// Date callback that ignores the picked date.
val minDatePickerInstance: (DatePickerDialog, Int, Int, Int) -> Unit = { _, _, _, _ -> }
