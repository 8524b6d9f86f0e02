package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign
