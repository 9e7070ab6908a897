package com.sylelor.team.commshub.models
