package com.zenbetor.vicare.screen.details.airconditioning.settings
